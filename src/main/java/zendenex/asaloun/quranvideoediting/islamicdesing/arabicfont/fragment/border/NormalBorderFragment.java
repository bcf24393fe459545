/*
 * Provides a settings panel for a frame border: sliders for outer width, inner width and opacity,
 * a gradient toggle and slider for gradient-capable borders, and taps that open colour pickers.
 * The controls write straight into the caller's Border object and then call
 * IFrameCallback.onUpdate so the host redraws from it. The isEffect flag decides when sliders
 * commit: on every progress change when false, only on release when true. One static instance is
 * handed out by getInstance and cleared in onDestroyView. onCreateView fills the widgets from the
 * Border before attaching listeners, so the starting values are not written back.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBorderBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FrameFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;

public class NormalBorderFragment extends Fragment {
    /**
     * Holds the fragment returned by getInstance and is reset to null in onDestroyView, so the
     * next getInstance call builds a new fragment.
     */
    public static NormalBorderFragment instance;
    @Nullable
    private SeekBar seekBarRadius;
    @NonNull
    private SeekBar seekBarInner;
    @NonNull
    private SeekBar seekBarOuter;
    @Nullable
    private TextView status_seekbar_gradient;
    @NonNull
    private TextView status_seekbar_inner;
    @NonNull
    private TextView status_seekbar_outer;
    @NonNull
    private RoundRectView hint_color_inner, hint_color_outer;
    @Nullable
    private SeekBar seekBarGradient;
    /**
     * The same Border object the caller passed in, edited in place, so every change is visible to
     * whoever else holds that reference.
     */
    @NonNull
    private Border border;
    /**
     * When true, slider changes are applied only in onStopTrackingTouch. When false they are
     * applied in onProgressChanged, which also fires for setProgress calls made while a listener
     * is attached.
     */
    private boolean isEffect;

    @Nullable
    private FrameFragment.IFrameCallback iFrameCallback;
    @Nullable
    private Resources resources;
    /**
     * Set while a solid colour picker is open so a second tap on a swatch cannot open another one;
     * the picker callbacks clear it.
     */
    private boolean isShowDialog;
    private SeekBar opacityImage;
    private TextView opacityStatus;
    @Nullable
    private FragmentBorderBinding mBorderBinding;

    /**
     * Builds the fragment only on the first call. Later calls return the same object and ignore
     * their arguments until onDestroyView clears instance. Synchronized so two callers cannot each
     * build one.
     */
    @NonNull
    public static synchronized NormalBorderFragment getInstance(boolean isEffect,
                                                                @NonNull Resources resources,
                                                                @NonNull FrameFragment.IFrameCallback iFrameCallback,
                                                                @NonNull Border border) {
        if (instance == null) {
            instance = new NormalBorderFragment(isEffect, resources, iFrameCallback, border);
        }
        return instance;
    }

    /**
     * Outer width slider: progress 0..100 is stored as a fraction, so 4 becomes 0.04, while the
     * status label shows the raw progress.
     */
    private SeekBar.OnSeekBarChangeListener seekBarOuterListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (iFrameCallback != null && !isEffect) {
                border.setOuter((float) progress / 100);
                status_seekbar_outer.setText(String.valueOf(progress));
                iFrameCallback.onUpdate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Effect mode commits once on release. It reads the final progress from the bar
            // because this callback does not carry it.
            if (iFrameCallback != null && isEffect) {
                int progress = seekBar.getProgress();
                border.setOuter((float) progress / 100);
                status_seekbar_outer.setText(String.valueOf(progress));
                iFrameCallback.onUpdate();
            }
        }
    };
    /**
     * Inner width slider, with the same progress-to-fraction mapping and the same effect-mode
     * split as the outer one.
     */
    private SeekBar.OnSeekBarChangeListener seekBarInnerListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (iFrameCallback != null & !isEffect) {
                border.setInner((float) progress / 100);
                status_seekbar_inner.setText(String.valueOf(progress));
                iFrameCallback.onUpdate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (iFrameCallback != null && isEffect) {
                int progress = seekBar.getProgress();
                border.setInner((float) progress / 100);
                status_seekbar_inner.setText(String.valueOf(progress));
                iFrameCallback.onUpdate();
            }
        }
    };
    /**
     * Opens the solid picker seeded with the current outer colour as a hex string; isShowDialog
     * blocks re-entry until the picker reports back.
     */
    private View.OnClickListener onColorOuterListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isShowDialog) {
                return;
            }
            isShowDialog = true;
            ColorPicker.showSolid(resources, getActivity(),
                    iPickColorOuter, Utils.getHexColor(border.getColor_outer()),
                    true);
        }
    };
    private View.OnClickListener onColorInnerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isShowDialog) {
                return;
            }
            isShowDialog = true;
            ColorPicker.showSolid(resources, getActivity(),
                    iPickColorInner, Utils.getHexColor(border.getColor_inner()),
                    true);
        }
    };

    private ColorPicker.IPickColorSolid iPickColorOuter = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(@NonNull String hex) {
            // Stores the picked hex as an int colour, asks the host to redraw, then refreshes the
            // swatch from the stored value.
            if (iFrameCallback != null) {
                border.setColor_outer(Color.parseColor(hex));
                iFrameCallback.onUpdate();
                hint_color_outer.setColor(border.getColor_outer());
                isShowDialog = false;
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };
    private ColorPicker.IPickColorSolid iPickColorInner = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(@NonNull String hex) {
            if (iFrameCallback != null) {
                border.setColor_inner(Color.parseColor(hex));
                iFrameCallback.onUpdate();
                hint_color_inner.setColor(border.getColor_inner());
                isShowDialog = false;
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };
    private TextView tvToSubscribe;
    /**
     * Gradient factor slider, same mapping as the width bars: progress 85 stores a factor of 0.85.
     */
    private SeekBar.OnSeekBarChangeListener seekBarGradientListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (iFrameCallback != null && !isEffect) {
                border.setFactorGradient((float) progress / 100);
                status_seekbar_gradient.setText(String.valueOf(progress));
                iFrameCallback.onUpdate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (iFrameCallback != null && isEffect) {
                border.setFactorGradient((float) seekBar.getProgress() / 100);
                status_seekbar_gradient.setText(String.valueOf(seekBar.getProgress()));
                iFrameCallback.onUpdate();
            }
        }
    };
    /**
     * Opacity slider: the percentage becomes an alpha that is stored on the Border and baked into
     * both colours. For example, 50 gives round(0.5 * 255) = round(127.5) = 128.
     */
    private SeekBar.OnSeekBarChangeListener listenerOpacity = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            if (iFrameCallback != null && border != null && !isEffect) {
                // seek bar percentage mapped to an alpha value 0..255
                int i = Math.round(seekBar.getProgress() / 100f * 255f);
                border.setOpacity(i);
                // Both stored colours are rewritten through Utils.getHexColor with the new alpha,
                // so later reads of either colour carry it.
                border.setColor_inner(Utils.getHexColor(border.getColor_inner(), i));
                border.setColor_outer(Utils.getHexColor(border.getColor_outer(), i));
                updateStatus(seekBar.getProgress());
                iFrameCallback.onUpdate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (iFrameCallback != null && border != null && isEffect) {
                int i = Math.round(seekBar.getProgress() / 100f * 255f);
                border.setOpacity(i);
                border.setColor_inner(Utils.getHexColor(border.getColor_inner(), i));
                border.setColor_outer(Utils.getHexColor(border.getColor_outer(), i));
                updateStatus(seekBar.getProgress());
                iFrameCallback.onUpdate();
            }
        }
    };

    /**
     * Applies a colour chosen outside this fragment. Unless the Border's opacity is 255, the
     * colour is first combined with that opacity, so a colour chosen while opacity is 128 keeps
     * the panel's transparency. Returns without effect if no Border was supplied.
     */
    public void addColorOuter(@ColorInt int color) {
        if (border == null) {
            return;
        }
        if (border.getOpacity() != 255) {
            color = Utils.getHexColor(color, border.getOpacity());
        }
        border.setColor_outer(color);
        iFrameCallback.onUpdate();
        hint_color_outer.setColor(border.getColor_outer());
    }

    /**
     * Inner counterpart of addColorOuter. The swatch is set from the adjusted local colour rather
     * than read back from the Border.
     */
    public void addColorInner(@ColorInt int color) {
        if (border == null) {
            return;
        }
        if (border.getOpacity() != 255) {
            color = Utils.getHexColor(color, border.getOpacity());
        }
        border.setColor_inner(color);
        iFrameCallback.onUpdate();
        hint_color_inner.setColor(color);
    }

    /**
     * Stores the model, the mode flag, the host callback and the resources used for strings and
     * fonts; no views exist yet.
     */
    public NormalBorderFragment(boolean isEffect, @NonNull Resources resources,
                                @NonNull FrameFragment.IFrameCallback iFrameCallback,
                                @NonNull Border border) {
        this.border = border;
        this.isEffect = isEffect;
        this.iFrameCallback = iFrameCallback;
        this.resources = resources;
    }

    /**
     * Leaves resources and border null, so onCreateView on such an instance inflates the layout
     * without wiring any control.
     */
    public NormalBorderFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBorderBinding = FragmentBorderBinding.inflate(inflater, container, false);
        View view = mBorderBinding.getRoot();

        // Every widget lookup and listener below needs both resources and a Border; without them
        // the bare inflated layout is returned.
        if (resources != null && border != null) {
            {
                hint_color_outer = view.findViewById(R.id.color_outer);
                hint_color_inner = view.findViewById(R.id.color_inner);

                status_seekbar_outer = view.findViewById(R.id.status_seekbar_outer);

                seekBarOuter = view.findViewById(R.id.seekbar_outer);
                // Width bars work in whole percents; their progress is filled later by
                // updateState.
                seekBarOuter.setMax(100);
                seekBarOuter.setOnSeekBarChangeListener(seekBarOuterListener);

                status_seekbar_inner = view.findViewById(R.id.status_seekbar_inner);

                seekBarInner = view.findViewById(R.id.seekbar_inner);
                seekBarInner.setMax(100);
                seekBarInner.setOnSeekBarChangeListener(seekBarInnerListener);

                opacityImage = view.findViewById(R.id.opacity_seekbar);
                opacityStatus = view.findViewById(R.id.opacity_status);

                TextView title = view.findViewById(R.id.title_seek_bar_opacity);
                title.setText(resources.getString(R.string.opacity));
                // Runs after the opacity views are looked up, because initSeekbar skips its work
                // when opacityImage is null.
                initSeekbar();

                // Non-subscribers see the subscribe label with its text; subscribers have the
                // label removed from the layout.
                if (!BillingPreferences.isSubscribe(getContext())) {
                    tvToSubscribe = view.findViewById(R.id.tv_subscribe);
                    tvToSubscribe.setText(resources.getString(R.string.subscribe_to_use_gradient));
                    tvToSubscribe.setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.tv_subscribe).setVisibility(View.GONE);
                }

                // Only gradient-capable borders get the checkbox and gradient slider; other
                // borders hide the whole gradient row.
                if (border.isTypeGradient()) {

                    status_seekbar_gradient = view.findViewById(R.id.status_seekbar);

                    seekBarGradient = view.findViewById(R.id.seekbar);

                    CheckBox ck = view.findViewById(R.id.checkbox_gradient);
                    // The checked state is restored before the change listener is attached, so
                    // restoring it calls neither setGradient nor onUpdate.
                    ck.setChecked(border.isGradient());
                    ck.setText(resources.getString(R.string.gradient));
                    ck.setTypeface(Common.getFontApp(getContext(), resources));
                    ck.setOnCheckedChangeListener((compoundButton, b) -> {
                        border.setGradient(b);
                        if (b) {
                            // Turning the gradient on with the bar at 0 seeds 85, a factor of
                            // 0.85. The gradient listener is attached by the time a user can tap,
                            // so in non-effect mode setProgress(85) also fires it, writing 0.85
                            // again and calling onUpdate an extra time.
                            if (seekBarGradient.getProgress() == 0) {
                                border.setFactorGradient(0.85f);
                                seekBarGradient.setProgress(85);
                                status_seekbar_gradient.setText(String.valueOf(85));
                            }
                            seekBarGradient.setVisibility(View.VISIBLE);
                            status_seekbar_gradient.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the slider's space in the layout
                            // while the gradient is off.
                            seekBarGradient.setVisibility(View.INVISIBLE);
                            status_seekbar_gradient.setVisibility(View.INVISIBLE);
                        }
                        if (iFrameCallback != null) {
                            iFrameCallback.onUpdate();
                        }
                    });
                    if (ck.isChecked()) {
                        seekBarGradient.setVisibility(View.VISIBLE);
                        status_seekbar_gradient.setVisibility(View.VISIBLE);
                    }
                    seekBarGradient.setMax(100);
                    // The factor is truncated to whole percents, so 0.857 shows as 85. This runs
                    // before the listener is attached, so the initial value is not written back.
                    seekBarGradient.setProgress((int) (border.getFactorGradient() * 100));
                    status_seekbar_gradient.setText(String.valueOf(seekBarGradient.getProgress()));
                    seekBarGradient.setOnSeekBarChangeListener(seekBarGradientListener);
                } else {
                    view.findViewById(R.id.ck_gradient_action).setVisibility(View.GONE);
                }


                view.findViewById(R.id.color_outer).setOnClickListener(onColorOuterListener);
                view.findViewById(R.id.color_inner).setOnClickListener(onColorInnerListener);
            }

            // A Border that is already a border keeps its widths and colours, and only the widgets
            // are synced from it.
            if (this.border.isBorder()) {
                Border border = new Border();
                border.setOuter(this.border.getOuter());
                border.setColor_outer(this.border.getColor_outer());
                border.setInner(this.border.getInner());
                border.setColor_inner(this.border.getColor_inner());
                border.setFrameType(this.border.getFrameType());
                // updateState detaches the width listeners while it sets the progress, so the
                // stored widths are not written back.
                updateState();
            } else if (!border.isBorder()) {
                // Otherwise defaults are written: outer 0.04 and inner 0.02, which show as 4 and 2
                // on the bars, a white outer and a black inner colour, and frame type BORDER.
                border.setOuter(0.04f);
                border.setColor_outer(Color.WHITE);
                border.setInner(0.02f);
                border.setColor_inner(Color.BLACK);
                border.setFrameType(FrameType.BORDER);
                // When not in effect mode the host is told to redraw with the default widths.
                updateState();
                if (iFrameCallback != null && !isEffect) {
                    iFrameCallback.onUpdate();
                }
            }

            // Unlike a tap on the swatch, which opens the local solid picker, a tap on the title
            // hands colour choice to the host through onPicker with the OUTER_BORDER type.
            view.findViewById(R.id.title_color_outer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iFrameCallback != null) {
                        iFrameCallback.onPicker(PickerColorType.OUTER_BORDER);
                    }
                }
            });

            // Same hand-off for the inner colour, with the INNER_BORDER type.
            view.findViewById(R.id.title_color_inner).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iFrameCallback != null) {
                        iFrameCallback.onPicker(PickerColorType.INNER_BORDER);
                    }
                }
            });
        }
        return view;
    }


    /**
     * Reverses the listener's mapping: alpha 128 shows as round(128 / 255 * 100) = round(50.2) =
     * 50, and alpha 255 shows as 100. The listener is attached only after setProgress, so the
     * initial value does not rewrite the colours.
     */
    private void initSeekbar() {
        if (opacityImage != null) {
            opacityImage.setMax(100);
            int nowOpacity = border.getOpacity();
            opacityImage.setProgress(Math.round(nowOpacity / 255f * 100));
            if (opacityStatus != null) {
                updateStatus(opacityImage.getProgress());
            }

            opacityImage.setOnSeekBarChangeListener(listenerOpacity);

        }
    }

    /**
     * Assumes opacityStatus was found in the layout; callers reach it only after onCreateView has
     * looked it up.
     */
    private void updateStatus(int proc) {
        opacityStatus.setText(String.valueOf(proc));
    }


    /**
     * Syncs the width bars, labels and swatches from the Border, re-attaching the width listeners
     * afterwards. Widths are truncated to whole percents, so 0.257 shows as 25.
     */
    private void updateState() {
        seekBarOuter.setOnSeekBarChangeListener(null);
        seekBarInner.setOnSeekBarChangeListener(null);
        seekBarOuter.setProgress((int) (border.getOuter() * 100));
        seekBarInner.setProgress((int) (border.getInner() * 100));
        seekBarOuter.setOnSeekBarChangeListener(seekBarOuterListener);
        seekBarInner.setOnSeekBarChangeListener(seekBarInnerListener);
        // The radius bar is updated only when it exists; otherwise this step is skipped.
        if (seekBarRadius != null) {
            seekBarRadius.setProgress((int) (border.getRadius() * 100));
        }

        // Labels read the progress back from the bars, so they show the value the bar actually
        // holds after setProgress limits it to 0..100.
        status_seekbar_outer.setText(String.valueOf(seekBarOuter.getProgress()));
        status_seekbar_inner.setText(String.valueOf(seekBarInner.getProgress()));
        hint_color_inner.setColor(border.getColor_inner());
        hint_color_outer.setColor(border.getColor_outer());
    }


    /**
     * Drops the listeners, picker callbacks, bar references and host callback, so a callback still
     * pending after this point finds nothing to update.
     */
    @Override
    public void onDestroyView() {
        iPickColorOuter = null;
        iPickColorInner = null;
        seekBarRadius = null;
        seekBarInner = null;
        seekBarOuter = null;
        seekBarGradient = null;
        seekBarInnerListener = null;
        seekBarOuterListener = null;
        listenerOpacity = null;
        seekBarGradientListener = null;
        onColorInnerListener = null;
        onColorOuterListener = null;
        // Clearing the singleton makes the next getInstance build a fresh fragment instead of
        // returning this one, whose listeners are now null.
        instance = null;
        iFrameCallback = null;
        if (mBorderBinding != null) {
            // Detaches the child views from the root before the binding reference is dropped.
            mBorderBinding.getRoot().removeAllViews();
            mBorderBinding = null;
        }
        super.onDestroyView();
    }
}
