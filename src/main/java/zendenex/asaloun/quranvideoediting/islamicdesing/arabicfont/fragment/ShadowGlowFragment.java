/*
 * Edits the outer shadow (glow) of a selected image or shape entity: a check box turns the shadow
 * on or off, a seek bar sets its width and a swatch or picker button sets its color. Each change
 * is written to the entity layer's outer-shadow Outline, and the host is told to redraw (onUpdate)
 * or re-measure (onUpdateSize) through IShadowGlowCallback. The shadow bitmap removed on uncheck
 * is kept in layerShadow and put back on re-check. updateEntity only works after onCreateView has
 * built the views.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentOutlineBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

/**
 * Shared through the static instance; onDestroyView clears it, so the next getInstance call builds
 * a new fragment with fresh arguments.
 */
public class ShadowGlowFragment extends Fragment {

    // encoded default shadow color, decoded at runtime
    private static final short[] encodedStrings = {412, 395, 394, 473, 476, 477, 478};

    /**
     * Non-null only between onCreateView and onDestroyView; updateEntity uses it as the sign that
     * the views exist.
     */
    private FragmentOutlineBinding mFragmentOutlineBinding;

    private IShadowGlowCallback iShadowGlowCallback;
    /**
     * The entity being edited; imageEntity and shapesEntity point at it only when it is of that
     * subtype, otherwise they stay null.
     */
    private MotionEntity motionEntity;
    private ImageEntity imageEntity;
    private ShapesEntity shapesEntity;

    private Resources resources;

    /**
     * Same object as the layer's outer shadow while enabled, so edits to it show up on the entity
     * without setting it again.
     */
    private Outline mOutline;

    //text outline
    //chọn màu viền
    private RoundRectView hint_color_outline_view;
    private SeekBar seekBarOutline;
    private TextView status_size_outline;
    private CheckBox checkBox;
    /**
     * Stops a second color dialog from opening; cleared again on pick or cancel.
     */
    private boolean isShowDialog;
    /**
     * Shadow bitmap taken off the entity when the box is unchecked, so re-checking restores it
     * rather than building a new one.
     */
    private Bitmap layerShadow;

    public static ShadowGlowFragment instance;

    public ShadowGlowFragment() {
    }

    /**
     * Arguments are used only when no instance exists yet; later calls return the existing
     * fragment unchanged.
     */
    public static synchronized ShadowGlowFragment getInstance(Resources resources, IShadowGlowCallback iShadowGlowCallback, MotionEntity motionEntity) {
        if (instance == null) {
            instance = new ShadowGlowFragment(resources, iShadowGlowCallback, motionEntity);
        }
        return instance;
    }

    public ShadowGlowFragment(Resources resources, IShadowGlowCallback iShadowGlowCallback, MotionEntity motionEntity) {
        this.iShadowGlowCallback = iShadowGlowCallback;
        this.motionEntity = motionEntity;
        if (motionEntity instanceof ImageEntity) {
            this.imageEntity = (ImageEntity) motionEntity;
        }
        if (motionEntity instanceof ShapesEntity) {
            this.shapesEntity = (ShapesEntity) motionEntity;
        }
        this.resources = resources;
    }

    /**
     * Switches the panel to another entity. Both typed references are reset first so a shape does
     * not keep a stale image reference. setChecked only fires changeListenerOutline when the state
     * really changes, which then adds a default shadow or removes the current one.
     */
    public void updateEntity(MotionEntity motionEntity) {
        if (mFragmentOutlineBinding == null) return;
        if (motionEntity == null) return;
        shapesEntity = null;
        imageEntity = null;

        if (motionEntity instanceof ImageEntity) {
            this.imageEntity = (ImageEntity) motionEntity;
        }

        if (motionEntity instanceof ShapesEntity) {
            this.shapesEntity = (ShapesEntity) motionEntity;
        }

        Outline outline = motionEntity.getLayer().getOuter_shadow();
        this.mOutline = outline;
        this.motionEntity = motionEntity;
        boolean checked = outline != null;

        if (outline != null) {
            // Width is stored as a fraction and shown as thousandths, e.g. 0.045f becomes progress
            // 45.
            int process = (int) (outline.getWidth() * 1000);
            seekBarOutline.setProgress(process);
            hint_color_outline_view.setColor(motionEntity.getLayer().getOuter_shadow().getGradient().getFirstColor());
            updateStatuSizeOutline(process);
        }

        checkBox.setChecked(checked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Applies a color chosen outside this fragment, such as after onPickerColor, to the swatch and
     * to the outline if one exists, then asks for a redraw.
     */
    public void updateViewColor(String color) {
        if (hint_color_outline_view != null) {
            hint_color_outline_view.setColor(color);
        }
        if (mOutline != null) {
            mOutline.setGradient(new Gradient(color));
        }
        updateUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentOutlineBinding = FragmentOutlineBinding.inflate(inflater, container, false);

        View rootView = mFragmentOutlineBinding.getRoot();

        // Without the constructor arguments the empty layout is returned and no view is wired.
        if (resources == null || motionEntity == null) return rootView;

        hint_color_outline_view = (RoundRectView) rootView.findViewById(0x7f090c54 ^ 0x17d8 ^ 0x2106 ^ 0x22e6
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e1"));
        mOutline = motionEntity.getLayer().getOuter_shadow();
        status_size_outline = (TextView) rootView.findViewById(0x7f13a919 ^ 0x10d8
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06df"));

        checkBox = (CheckBox) rootView.findViewById(0x7f1392b4 ^ 0x1c20 ^ 0x1da2 ^ 0x252c
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06e2"));
        // Set before the listener is attached at the end, so the initial state does not trigger
        // updateLayoutOutline with isUpdate true.
        checkBox.setChecked(mOutline != null);
        checkBox.setText(resources.getString(0x7f113a79 ^ 0x239a ^ 0x1870
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e7")));
        seekBarOutline = (SeekBar) rootView.findViewById(0x7f090625 ^ 0x95 ^ 0x407 ^ 0xd28
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e7"));
        checkBox.setTypeface(Common.getFontApp(getContext(), resources));

        // With isUpdate false this only shows or hides the color and width rows and reattaches the
        // shadow, without telling the host to resize or redraw.
        updateLayoutOutline(false, rootView, mOutline != null);

        checkBox.setOnCheckedChangeListener(changeListenerOutline);

        if (mOutline != null) {
            int process = (int) (mOutline.getWidth() * 1000);
            seekBarOutline.setProgress(process);
            hint_color_outline_view.setColor(motionEntity.getLayer().getOuter_shadow().getGradient().getFirstColor());
            updateStatuSizeOutline(process);
        }

        seekBarOutline.setMax(100);
        seekBarOutline.setOnSeekBarChangeListener(seekBarChangeListener);

        hint_color_outline_view.setOnClickListener(onClickListenerOutline);

        rootView.findViewById(0x7f13811f ^ 0x1e61 ^ 0x2708 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e4"))
                .setOnClickListener(onClickPickerOutline);

        return rootView;
    }

    private void updateStatuSizeOutline(int process) {
        status_size_outline.setText(String.valueOf(process));
    }

    /**
     * equals is the wanted on/off state. Turning on reuses mOutline or creates a default 0.045
     * width outline, puts it on the layer and attaches a shadow bitmap. Turning off with isUpdate
     * clears the layer shadow, saves the bitmap in layerShadow and redraws.
     */
    private void updateLayoutOutline(boolean isUpdate, View rootView, boolean equals) {
        if (equals) {
            rootView.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.VISIBLE);

            if (motionEntity != null) {
                if (motionEntity.getLayer().getOuter_shadow() == null && mOutline == null) {
                    mOutline = new Outline(0.045f, XorStringDecoder.decodeShorts(encodedStrings, 0, 7, 447));
                    int process = (int) (mOutline.getWidth() * 1000);
                    seekBarOutline.setProgress(process);
                    updateStatuSizeOutline(process);
                }
                motionEntity.getLayer().setOuter_shadow(mOutline);

                // A saved bitmap from an earlier uncheck is added back. Otherwise a new one is
                // built, from the copy bitmap for images and from the plain bitmap for shapes.
                if (layerShadow != null) {
                    if (imageEntity != null) {
                        imageEntity.addLayerShadow(layerShadow);
                    }

                    if (shapesEntity != null) {
                        shapesEntity.addLayerShadow(layerShadow);
                    }
                } else {
                    if (imageEntity != null) {
                        imageEntity.setLayerShadow(motionEntity.getCopyBitmap());
                    }

                    if (shapesEntity != null) {
                        shapesEntity.setLayerShadow(motionEntity.getBitmap());
                    }
                }

                // Only user toggles resize and refresh the swatch; the initial call from
                // onCreateView skips this.
                if (isUpdate) {
                    updateSize();
                    hint_color_outline_view.setColor(motionEntity.getLayer().getOuter_shadow().getGradient().getFirstColor());
                }
            }
        } else {
            if (isUpdate) {
                // Removal runs only while the callback is set, so it is skipped after
                // onDestroyView has cleared it.
                if (iShadowGlowCallback != null) {
                    motionEntity.getLayer().setOuter_shadow(null);

                    if (imageEntity != null) {
                        layerShadow = imageEntity.getLayerShadow();
                        imageEntity.deleteLayerShadow();
                    }

                    if (shapesEntity != null) {
                        layerShadow = shapesEntity.getLayerShadow();
                        shapesEntity.deleteLayerShadow();
                    }
                    updateUI();
                }
            }
            rootView.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.GONE);
            rootView.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.GONE);
        }
    }

    private void updateSize() {
        if (iShadowGlowCallback != null) {
            iShadowGlowCallback.onUpdateSize();
        }
    }

    private void updateUI() {
        if (iShadowGlowCallback != null) {
            iShadowGlowCallback.onUpdate();
        }
    }

    /**
     * Results from the in-fragment ColorPicker dialog. Both overloads replace the outline's
     * gradient, redraw and update the swatch; a single color string is wrapped in a Gradient.
     */
    private ColorPicker.IPickColor iPickColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            if (iShadowGlowCallback == null || motionEntity == null) return;

            mOutline.setGradient(new Gradient(color));

            updateUI();

            hint_color_outline_view.setColor(color);
            isShowDialog = false;
        }

        @Override
        public void onPickColor(Gradient color) {
            if (iShadowGlowCallback == null || motionEntity == null) return;

            mOutline.setGradient(color);

            updateUI();

            hint_color_outline_view.setColor(color);
            isShowDialog = false;
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    private View.OnClickListener onClickListenerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;

                if (motionEntity != null) {
                    // Opens the dialog on the current shadow gradient so it starts from the color
                    // already in use.
                    ColorPicker.show(resources, getActivity(), iPickColor, motionEntity.getLayer().getOuter_shadow().getGradient());
                }
            }
        }
    };

    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (iShadowGlowCallback == null || motionEntity == null) return;

            // Hands color choice to the host with the GLOW_SHADOW type; the result can come back
            // through updateViewColor.
            iShadowGlowCallback.onPickerColor(motionEntity, PickerColorType.GLOW_SHADOW);
        }
    };

    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateLayoutOutline(true, mFragmentOutlineBinding.getRoot(), isChecked);
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Width is applied only when the drag ends, not on each step. Progress 45 becomes width
        // 0.045f, then onUpdateSize lets the host re-measure the entity.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (iShadowGlowCallback == null) return;
            updateStatuSizeOutline(seekBar.getProgress());
            if (motionEntity == null) return;
            motionEntity.getLayer().getOuter_shadow().setWidth(seekBar.getProgress() / 1000f);
            updateSize();
        }
    };

    /**
     * Drops the saved bitmap so the next check builds a fresh shadow from the entity's current
     * bitmap.
     */
    public void setLayerShadowNull() {
        layerShadow = null;
    }

    @Override
    public void onDestroyView() {
        if (mFragmentOutlineBinding != null) {
            mFragmentOutlineBinding.getRoot().removeAllViews();
            mFragmentOutlineBinding = null;
        }
        instance = null;
        iShadowGlowCallback = null;
        motionEntity = null;
        shapesEntity = null;
        imageEntity = null;
        onClickListenerOutline = null;
        changeListenerOutline = null;
        seekBarChangeListener = null;
        onClickPickerOutline = null;
        iPickColor = null;
        super.onDestroyView();
    }

    /**
     * Implemented by the host: onUpdate redraws after a color change or shadow removal,
     * onUpdateSize follows width changes and re-enabling, and onPickerColor opens the host's own
     * color picker.
     */
    public interface IShadowGlowCallback {

        void onUpdate();

        void onUpdateSize();

        void onPickerColor(MotionEntity motionEntity, PickerColorType pickerColorType);

    }
}
