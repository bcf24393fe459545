/*
 * Edits the inner shadow of a motion entity's layer. getInstance keeps one shared fragment.
 * onCreateView shows the current shadow as a checkbox, a width seekbar and a color swatch.
 * Toggling the checkbox, releasing the seekbar or picking a color changes the layer's shadow
 * object in place and calls updateImage. updateImage re-renders the image entity on a worker
 * thread, then reports back to the setup callback on the main thread. updateEntity re-points the
 * existing views at another entity, and onDestroyView clears the shared instance and callbacks so
 * the next getInstance builds a fresh fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentOutlineBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class ShadowInnerFragment extends Fragment {

    // Encoded string data, decoded at runtime
    private static final short[] ENCODED_DATA = {1372, 1359, 1359, 1359, 1359, 1359, 1359};
    private RoundRectView hint_color_outline_view;
    /**
     * True while a color dialog opened from the swatch is showing, so repeated clicks do not stack
     * dialogs; each picker callback resets it.
     */
    private boolean isShowDialog;
    /**
     * Shared by getInstance and cleared in onDestroyView.
     */
    public static ShadowInnerFragment instance;
    /**
     * The same object is stored on the layer as its inner shadow, so setting its width or gradient
     * changes the layer directly. It stays set after the shadow is switched off, so switching back
     * on restores the earlier width and color.
     */
    private Outline mOutline;
    private TextView status_size_outline;
    private SeekBar seekBarOutline;
    private Resources resources;
    private CheckBox checkBox;
    private ImageSettupFragment.IImageSetup mIImageSetup;
    private MotionEntity motionEntity;
    /**
     * Set only when the entity is an ImageEntity; updateImage does nothing while this is null.
     */
    private ImageEntity mImageEntity;

    private FragmentOutlineBinding mFragmentOutlineBinding;

    /**
     * Returns the existing fragment even when different arguments are passed, so a new entity must
     * be handed over through updateEntity. The method is synchronized so concurrent callers cannot
     * create two instances.
     */
    public static synchronized ShadowInnerFragment getInstance(Resources resources, ImageSettupFragment.IImageSetup iImageSetup, MotionEntity motionEntity) {
        if (instance == null) instance = new ShadowInnerFragment(resources, iImageSetup, motionEntity);
        return instance;
    }

    /**
     * With this constructor resources and motionEntity stay null, so onCreateView skips all view
     * binding and returns the bare layout.
     */
    public ShadowInnerFragment(){}

    public ShadowInnerFragment(Resources resources, ImageSettupFragment.IImageSetup iImageSetup, MotionEntity motionEntity) {
        mIImageSetup = iImageSetup;
        this.motionEntity = motionEntity;
        if (motionEntity instanceof ImageEntity) {
            this.mImageEntity = (ImageEntity) motionEntity;
        }
        this.resources = resources;
    }

    /**
     * Does nothing until onCreateView has built the binding.
     */
    public void updateEntity(MotionEntity motionEntity) {
        if (mFragmentOutlineBinding == null) {
            return;
        }
        this.motionEntity = motionEntity;
        this.mImageEntity = motionEntity instanceof ImageEntity ? (ImageEntity) motionEntity : null;
        mOutline = motionEntity.getLayer().getInner_shadow();
        boolean isEnable = mOutline != null;
        if (isEnable) {
            // Width is stored as a fraction and shown as a whole number, e.g. width 0.05f gives
            // progress and label 5.
            int valuePercent = (int) (mOutline.getWidth() * 100);
            seekBarOutline.setProgress(valuePercent);
            updateStatuSizeOutline(valuePercent);
            hint_color_outline_view.setColor(mOutline.getGradient().getFirstColor());
        } else {
            seekBarOutline.setProgress(0);
        }
        // The listener is detached around setChecked so this programmatic change does not run
        // changeListenerOutline, which would write the layer and start a re-render.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isEnable);
        checkBox.setOnCheckedChangeListener(changeListenerOutline);
        // needUpdate false only switches row visibility and, when enabled, reassigns the existing
        // outline to the layer without re-rendering.
        updateLayoutOutline(false, mFragmentOutlineBinding.getRoot(), isEnable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both parts are null-checked so a color can arrive before the views or the outline exist; the
     * new gradient is built from the single color.
     */
    public void updateViewColor(@NonNull String color) {
        if (hint_color_outline_view != null) {
            hint_color_outline_view.setColor(color);
        }
        if (mOutline != null) {
            mOutline.setGradient(new Gradient(color));
        }
        updateImage();
    }

    /**
     * Shows progress through the setup callback, runs ImageEntity.updateEntity off the main
     * thread, then posts onUpdate with SHADOW_IMAGE and hides progress on the main looper.
     */
    private void updateImage() {
        if (mIImageSetup != null && mImageEntity != null) {
            mIImageSetup.onProgress(true);
            // The posted runnable uses this local copy rather than the field, so clearing
            // mIImageSetup in onDestroyView does not affect a render already in flight.
            final ImageSettupFragment.IImageSetup setup = mIImageSetup;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mImageEntity.updateEntity();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            setup.onUpdate(mImageEntity, EntityAction.SHADOW_IMAGE);
                            setup.onProgress(false);
                        }
                    });
                }
            }).start();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentOutlineBinding = FragmentOutlineBinding.inflate(inflater, container, false);
        View view = mFragmentOutlineBinding.getRoot();
        // Without resources or an entity the views are left unbound and no listeners are attached.
        if (resources != null && motionEntity != null) {
            // Resource ids are computed at runtime
            hint_color_outline_view = view.findViewById(0x7f091193 ^ 0xa1c ^ 0x1abe
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e3"));
            mOutline = motionEntity.getLayer().getInner_shadow();
            status_size_outline = view.findViewById(0x7f096c14 ^ 0x18b
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e2"));
            checkBox = view.findViewById(0x7f0908ff ^ 0xd14
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06e6"));
            boolean isEnable = mOutline != null;
            // The checkbox is set before its listener is attached at the next steps, so the
            // initial state does not trigger a write or a render.
            checkBox.setChecked(isEnable);
            checkBox.setText(resources.getString(0x7f0b9919 ^ 0x236b ^ 0x137 ^ 0x14b1
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06e0")));
            seekBarOutline = view.findViewById(0x7f13afe9 ^ 0xbbd
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e5"));
            checkBox.setTypeface(Common.getFontApp(getContext(), resources));
            updateLayoutOutline(false, view, isEnable);
            checkBox.setOnCheckedChangeListener(changeListenerOutline);
            if (mOutline != null) {
                int valuePercent = (int) (mOutline.getWidth() * 100);
                seekBarOutline.setProgress(valuePercent);
                hint_color_outline_view.setColor(motionEntity.getLayer().getInner_shadow().getGradient().getFirstColor());

                updateStatuSizeOutline(valuePercent);
            }
            // Release values are divided by 100, so the top position 13 gives width 0.13f.
            seekBarOutline.setMax(13);
            seekBarOutline.setOnSeekBarChangeListener(seekBarChangeListener);
            hint_color_outline_view.setOnClickListener(onClickListenerOutline);
            // This second click target asks the setup callback to open its picker for the entity
            // with the INNER_SHADOW type, unlike the swatch, which opens ColorPicker here.
            view.findViewById(0x7f09664a ^ 0x61a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e2\u06e7")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06df")).setOnClickListener(onClickPickerOutline);
        }
        return view;
    }

    private void updateStatuSizeOutline(int valuePercent) {
        status_size_outline.setText(String.valueOf(valuePercent));
    }

    /**
     * needUpdate is true only when the user toggles the checkbox; then the layer change is
     * rendered.
     */
    private void updateLayoutOutline(boolean needUpdate, View view, boolean isEnable) {
        if (isEnable) {
            view.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.VISIBLE);

            if (motionEntity != null) {
                // A default outline is created only when neither the layer nor this fragment has
                // one. It has width 0.01f, so the seekbar and label show 1.
                if (motionEntity.getLayer().getInner_shadow() == null && mOutline == null) {
                    mOutline = new Outline(0.01f, XorStringDecoder.decodeShorts(ENCODED_DATA, 0, 7, 1407));
                    int valuePercent = (int) (mOutline.getWidth() * 100);
                    seekBarOutline.setProgress(valuePercent);
                    updateStatuSizeOutline(valuePercent);
                }
                // Runs on every enable, so an outline kept from an earlier disable is put back on
                // the layer.
                motionEntity.getLayer().setInner_shadow(mOutline);
                if (needUpdate) {
                    updateImage();
                    hint_color_outline_view.setColor(motionEntity.getLayer().getInner_shadow().getGradient().getFirstColor());
                }
            }
        } else {
            // On a user-driven disable the layer's shadow is removed and re-rendered, while
            // mOutline is kept for a later re-enable.
            if (needUpdate) {
                if (mIImageSetup != null) {
                    motionEntity.getLayer().setInner_shadow(null);
                    updateImage();
                }
            }
            view.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.GONE);
            view.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.GONE);
        }
    }

    /**
     * The two overloads handle a solid color and a gradient; each replaces the gradient of the
     * shared outline, re-renders, updates the swatch and clears isShowDialog.
     */
    private ColorPicker.IPickColor iPickColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(@NonNull String color) {
            if (mIImageSetup == null || motionEntity == null) {
                return;
            }
            mOutline.setGradient(new Gradient(color));
            updateImage();
            hint_color_outline_view.setColor(color);
            isShowDialog = false;
        }

        @Override
        public void onPickColor(@NonNull Gradient mGradient) {
            if (mIImageSetup == null || motionEntity == null) {
                return;
            }
            mOutline.setGradient(mGradient);
            updateImage();
            hint_color_outline_view.setColor(mGradient);
            isShowDialog = false;
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Opens ColorPicker seeded with the layer's current inner shadow gradient, and only when no
     * dialog from this swatch is already open.
     */
    private View.OnClickListener onClickListenerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                if (motionEntity != null)
                    ColorPicker.show(resources, getActivity(), iPickColor, motionEntity.getLayer().getInner_shadow().getGradient());
            }
        }
    };

    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIImageSetup != null && motionEntity != null)
                mIImageSetup.onPickerColor(motionEntity, PickerColorType.INNER_SHADOW);
        }
    };

    /**
     * User toggles pass needUpdate true, so enabling or disabling writes the layer and re-renders.
     */
    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            updateLayoutOutline(true, mFragmentOutlineBinding.getRoot(), b);
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Width is applied only when the drag ends, not on each progress change, which limits
        // re-renders to one per gesture; progress 7 becomes width 0.07f.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mIImageSetup != null) {
                updateStatuSizeOutline(seekBar.getProgress());
                if (motionEntity != null) {
                    motionEntity.getLayer().getInner_shadow().setWidth(seekBar.getProgress() / 100.0f);
                    updateImage();
                }
            }
        }
    };

    /**
     * After this the binding is null, so updateEntity becomes a no-op. instance is cleared so
     * getInstance creates a new fragment, and the callbacks and entity references are dropped.
     */
    @Override
    public void onDestroyView() {
        if (mFragmentOutlineBinding != null) {
            mFragmentOutlineBinding.getRoot().removeAllViews();
            mFragmentOutlineBinding = null;
        }
        instance = null;
        mIImageSetup = null;
        motionEntity = null;
        onClickListenerOutline = null;
        changeListenerOutline = null;
        seekBarChangeListener = null;
        onClickPickerOutline = null;
        iPickColor = null;
        super.onDestroyView();
    }

}
