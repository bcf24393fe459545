/*
 * Edits the inner color, inner width, opacity and, when the border uses a gradient type, the
 * gradient factor of a shared Border model. onCreateView binds the views, seeds default values
 * when the border is not yet flagged as a border, and then attaches the seekbar and click
 * listeners. Each listener writes its value into the Border and then calls
 * iFrameCallback.onUpdate() so the host can redraw. The isEffect flag decides whether a bar
 * applies its value while it is dragged or only when it is released. onDestroyView drops the
 * listeners, the callback and the static instance, so the next getInstance call builds a new
 * fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBorderBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FrameFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ViewUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;

public class OneColorBorderFragment extends Fragment {

    /**
     * Shared static instance, set by getInstance and cleared in onDestroyView.
     */
    public static OneColorBorderFragment instance;

    /**
     * Returns the existing instance if one is alive, in which case the arguments passed here are
     * ignored; a new fragment gets them only after onDestroyView has reset instance to null.
     */
    public static synchronized OneColorBorderFragment getInstance(boolean isEffect, Resources resources, FrameFragment.IFrameCallback iFrameCallback, Border border) {
        if (instance == null) {
            instance = new OneColorBorderFragment(isEffect, resources, iFrameCallback, border);
        }
        return instance;
    }

    private SeekBar opacityImage;
    private TextView opacityStatus;
    private FragmentBorderBinding mBorderBinding;
    private FrameFragment.IFrameCallback iFrameCallback;
    private Resources resources;
    private SeekBar seekBarInner, seekBarGradient;
    private TextView status_seekbar_inner, status_seekbar_gradient;
    private Border border; // border model
    /**
     * Blocks a second color dialog; it is cleared when a color is picked or the dialog is
     * cancelled.
     */
    private boolean isShowDialog;
    private boolean isEffect; // decides whether seekbars apply while dragging or on release

    private RoundRectView hint_color_inner;
    private TextView tvToSubscribe;

    /**
     * With this constructor resources and border stay null, so onCreateView skips all setup and
     * returns the bare layout.
     */
    public OneColorBorderFragment() {
    }

    public OneColorBorderFragment(boolean isEffect, Resources resources, FrameFragment.IFrameCallback iFrameCallback, Border border) {
        this.border = border;
        this.isEffect = isEffect;
        this.iFrameCallback = iFrameCallback;
        this.resources = resources;
    }

    /**
     * Maps the stored 0–255 opacity to a 0–100 bar, e.g. opacity 128 gives 128/255*100 = 50.2,
     * which rounds to 50. The listener is attached after setProgress so that this first value is
     * not written back to the border.
     */
    private void initSeekbar() {
        if (opacityImage != null) {
            opacityImage.setMax(100);
            opacityImage.setProgress(Math.round((border.getOpacity() / 255f) * 100));
            if (opacityStatus != null)
                updateStatus(opacityImage.getProgress());
            opacityImage.setOnSeekBarChangeListener(listenerOpacity);
        }
    }

    private void updateStatus(int progress) {
        opacityStatus.setText(String.valueOf(progress));
    }

    /**
     * Maps the bar back to alpha, e.g. 50 gives 0.5*255 = 127.5, which rounds to 128. It also
     * folds that alpha into color_inner so the color and the opacity stay in step.
     */
    private SeekBar.OnSeekBarChangeListener listenerOpacity = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (iFrameCallback != null && border != null) {
                if (!isEffect) {
                    int alpha = Math.round(seekBar.getProgress() / 100f * 255f);
                    border.setOpacity(alpha);
                    border.setColor_inner(Utils.getHexColor(border.getColor_inner(), alpha));
                    updateStatus(seekBar.getProgress());
                    iFrameCallback.onUpdate();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (iFrameCallback != null && border != null) {
                // In effect mode the same conversion runs once, on release, instead of on every
                // progress step.
                if (isEffect) {
                    int alpha = Math.round(seekBar.getProgress() / 100f * 255f);
                    border.setOpacity(alpha);
                    border.setColor_inner(Utils.getHexColor(border.getColor_inner(), alpha));
                    updateStatus(seekBar.getProgress());
                    iFrameCallback.onUpdate();
                }
            }
        }
    };

    /**
     * Sets the inner color from outside this fragment. A non-opaque stored opacity is applied to
     * the new color. The callback and hint_color_inner are used without a null check, so the
     * callback must be set and the view must already be created.
     */
    public void addColorInner(int colorInner) {
        if (border == null) {
            return;
        }
        if (border.getOpacity() != 255) {
            colorInner = Utils.getHexColor(colorInner, border.getOpacity());
        }
        border.setColor_inner(colorInner);
        iFrameCallback.onUpdate();
        hint_color_inner.setColor(colorInner);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBorderBinding = FragmentBorderBinding.inflate(inflater, container, false);
        View root = mBorderBinding.getRoot();
        // Setup needs both values from the four-argument constructor; otherwise none of the views
        // below get listeners.
        if (resources != null && border != null) {
            TextView title = root.findViewById(R.id.title);
            title.setText(resources.getString(R.string.color));

            hint_color_inner = root.findViewById(R.id.hint_color_inner);
            // A border not yet flagged gets gradient defaults here, so the gradient bar below can
            // read factorGradient. The inner width, inner color and frame type are set again in
            // the later else branch.
            if (!border.isBorder()) {
                border.setInner(0.7f);
                border.setFactorGradient(0.85f);
                border.setColor_inner(0xff000000);
                border.setGradient(true);
                border.setTypeGradient(true);
                border.setFrameType(FrameType.BOTTOM_RECT);
            }
            // The gradient bar is wired only for gradient-type borders; otherwise seekBarGradient
            // and its status stay null.
            if (border.isTypeGradient()) {
                status_seekbar_gradient = root.findViewById(R.id.status_seekbar_gradient);
                seekBarGradient = (SeekBar) root.findViewById(R.id.seekBar_Gradient);
                seekBarGradient.setMax(100);
                // The factor is cast rather than rounded, so 0.85 shows as 85 only if the float
                // product is not just below it.
                seekBarGradient.setProgress((int) (border.getFactorGradient() * 100));
                status_seekbar_gradient.setText(String.valueOf(seekBarGradient.getProgress()));
                seekBarGradient.setOnSeekBarChangeListener(seekBarGradientListener);
            }

            status_seekbar_inner = root.findViewById(R.id.status_seekbar_inner);
            seekBarInner = (SeekBar) root.findViewById(R.id.seekBar_Inner);
            // The inner width is stored as a fraction, so a bar from 0 to 100 covers widths 0.00
            // to 1.00.
            seekBarInner.setMax(100);

            opacityImage = (SeekBar) root.findViewById(R.id.opacity_image);
            opacityStatus = root.findViewById(R.id.opacity_status);
            initSeekbar();
            root.findViewById(R.id.hint_color_inner).setOnClickListener(onColorInnerListener);
            // An existing border keeps its stored values, and updateState only copies them into
            // the inner bar, its status text and the color swatch.
            if (border.isBorder()) {
                Border border = new Border();
                border.setOuter(this.border.getOuter());
                border.setColor_outer(this.border.getColor_outer());
                border.setInner(this.border.getInner());
                border.setColor_inner(this.border.getColor_inner());
                border.setFrameType(this.border.getFrameType());
                updateState();
            } else {
                if (!border.isBorder()) {
                    // First-time border values: outer 0.04 in white, inner 0.02 in black. The
                    // inner bar therefore starts at 2.
                    border.setOuter(0.04f);
                    border.setColor_outer(0xffffffff);
                    border.setInner(0.02f);
                    border.setColor_inner(0xff000000);
                    border.setFrameType(FrameType.BORDER);
                    updateState();
                    // In effect mode these defaults are not pushed to the host until a later
                    // update.
                    if (iFrameCallback != null && !isEffect) {
                        iFrameCallback.onUpdate();
                    }
                }
            }
            // Like the opacity and gradient bars, the inner bar gets its listener after its
            // progress, so the stored width is not written back on setup.
            seekBarInner.setOnSeekBarChangeListener(seekBarInnerListener);

            // Asks the host to open its own picker for the inner border color; this fragment does
            // not open that picker itself.
            root.findViewById(R.id.btnPicker).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFrameCallback != null) {
                        iFrameCallback.onPicker(PickerColorType.INNER_BORDER);
                    }
                }
            });
        }
        return root;
    }

    /**
     * Needs seekBarInner, status_seekbar_inner and hint_color_inner to be bound, so it is only
     * called from inside onCreateView.
     */
    private void updateState() {
        seekBarInner.setProgress((int) (border.getInner() * 100.0f));
        status_seekbar_inner.setText(String.valueOf(seekBarInner.getProgress()));
        hint_color_inner.setColor(border.getColor_inner());
    }

    /**
     * The inner width is progress/100, e.g. 35 gives 0.35. Unlike the opacity listener, this one
     * has no border null check.
     */
    private SeekBar.OnSeekBarChangeListener seekBarInnerListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (iFrameCallback != null) {
                if (!isEffect) {
                    border.setInner((float) progress / 100f);
                    status_seekbar_inner.setText(String.valueOf(progress));
                    iFrameCallback.onUpdate();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (iFrameCallback != null) {
                if (isEffect) {
                    int progress = seekBar.getProgress();
                    border.setInner((float) progress / 100f);
                    status_seekbar_inner.setText(String.valueOf(progress));
                    iFrameCallback.onUpdate();
                }
            }
        }
    };

    /**
     * The gradient factor follows the same progress/100 mapping as the inner width and uses the
     * same isEffect timing.
     */
    private SeekBar.OnSeekBarChangeListener seekBarGradientListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (iFrameCallback != null) {
                if (!isEffect) {
                    border.setFactorGradient((float) progress / 100f);
                    status_seekbar_gradient.setText(String.valueOf(progress));
                    iFrameCallback.onUpdate();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (iFrameCallback != null) {
                if (isEffect) {
                    border.setFactorGradient((float) seekBar.getProgress() / 100f);
                    status_seekbar_gradient.setText(String.valueOf(seekBar.getProgress()));
                    iFrameCallback.onUpdate();
                }
            }
        }
    };

    /**
     * Opens the solid color dialog seeded with the current inner color in hex form.
     */
    private View.OnClickListener onColorInnerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                ColorPicker.showSolid(resources, getActivity(), iPickColorInner, Utils.getHexColor(border.getColor_inner()), true);
            }
        }
    };

    /**
     * The picked color is stored first, and then the stored opacity is reapplied to it. The swatch
     * is set from the picked string, so it shows the color without that opacity.
     */
    private ColorPicker.IPickColorSolid iPickColorInner = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(String color) {
            if (iFrameCallback != null) {
                border.setColor_inner(Color.parseColor(color));
                if (border.getOpacity() != 255) {
                    border.setColor_inner(Utils.getHexColor(border.getColor_inner(), border.getOpacity()));
                }
                iFrameCallback.onUpdate();
                ViewUtils.addColorToRectViewNoRaduis(hint_color_inner, color);
                isShowDialog = false;
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Nulls the listeners and the callback, and resets the static instance. Removing the root's
     * children drops the view tree held by the binding before it is released.
     */
    @Override
    public void onDestroyView() {
        iPickColorInner = null;
        seekBarInner = null;
        seekBarGradient = null;
        seekBarInnerListener = null;
        listenerOpacity = null;
        seekBarGradientListener = null;
        onColorInnerListener = null;
        instance = null;
        iFrameCallback = null;
        if (mBorderBinding != null) {
            mBorderBinding.getRoot().removeAllViews();
            mBorderBinding = null;
        }
        super.onDestroyView();
    }
}
