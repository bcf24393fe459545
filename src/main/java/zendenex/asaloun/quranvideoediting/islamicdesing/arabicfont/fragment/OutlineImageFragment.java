/*
 * Lets the user turn on, resize and recolor the outline of one image or shape entity, and reports
 * each change to the host through the IImageSetup callback. One instance is kept in a static field
 * by getInstance. onCreateView reads the entity's outline into the checkbox, seek bar and color
 * swatch, then attaches the listeners. Each listener changes the entity's Outline and calls
 * updateImage or updateShape. Those redraw the entity on a background thread and notify the host
 * on the UI thread, between onProgress(true) and onProgress(false). onDestroyView clears the
 * static instance, so the next getInstance builds a new fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class OutlineImageFragment extends Fragment {

    /**
     * Shared by getInstance; while it is non-null, the arguments passed to later getInstance calls
     * are ignored. It is reset to null in onDestroyView.
     */
    public static OutlineImageFragment instance;
    // encoded default outline color, decoded at runtime
    private static final short[] OUTLINE_COLOR_DATA = {2848, 2917, 2917, 2917, 2917, 2917, 2917};
    private FragmentOutlineBinding mFragmentOutlineBinding;
    /**
     * The outline being edited. It is kept when the checkbox is turned off, so turning it back on
     * re-attaches the same width and color instead of the default. updateEntity resets it to the
     * new entity's outline.
     */
    private Outline mOutline;
    /**
     * updateEntity clears both entity references and then sets one of them by type. Every handler
     * checks each reference on its own.
     */
    private ImageEntity mImageEntity;
    private ShapesEntity mShapesEntity;
    private ImageSettupFragment.IImageSetup mIImageSetup;
    private TextView status_size_outline;
    private CheckBox checkBox;
    private RoundRectView hint_color_outline_view;
    private SeekBar seekBarOutline;
    /**
     * Outline width = seek bar progress / factor. With the maximum of 20 this gives widths from 0
     * to 0.08, and the default width of 0.02 maps to progress 5.
     */
    private float factor = 250;
    private Resources resources;
    /**
     * Stops the swatch from opening a second ColorPicker while one is showing; it is cleared on
     * pick or cancel.
     */
    private boolean isShowDialog;

    /**
     * With this constructor every field stays null, so onCreateView returns the bare layout
     * without wiring any view.
     */
    public OutlineImageFragment() {
    }

    public OutlineImageFragment(Resources resources, ImageSettupFragment.IImageSetup iImageSetup, MotionEntity motionEntity) {
        this.mIImageSetup = iImageSetup;
        if (motionEntity instanceof ImageEntity)
            mImageEntity = (ImageEntity) motionEntity;
        if (motionEntity instanceof ShapesEntity)
            mShapesEntity = (ShapesEntity) motionEntity;
        this.resources = resources;
    }

    public static synchronized OutlineImageFragment getInstance(Resources resources, ImageSettupFragment.IImageSetup iImageSetup, MotionEntity motionEntity) {
        if (instance == null) {
            instance = new OutlineImageFragment(resources, iImageSetup, motionEntity);
        }
        return instance;
    }

    /**
     * The null check covers calls made before onCreateView has bound the swatch, or when it
     * returned early.
     */
    public void updateViewColor(String color) {
        if (hint_color_outline_view != null) {
            hint_color_outline_view.setColor(color);
        }
    }

    /**
     * If the view has not been created, both entity references end up cleared and the new entity
     * is not stored.
     */
    public void updateEntity(MotionEntity motionEntity) {
        mImageEntity = null;
        mShapesEntity = null;
        if (mFragmentOutlineBinding == null)
            return;
        if (motionEntity instanceof ImageEntity)
            mImageEntity = (ImageEntity) motionEntity;
        else if (motionEntity instanceof ShapesEntity)
            mShapesEntity = (ShapesEntity) motionEntity;
        mOutline = null;
        if (mImageEntity != null)
            mOutline = mImageEntity.getOutline();
        if (mShapesEntity != null)
            mOutline = mShapesEntity.getOutline();

        boolean isCheck = mOutline != null && mOutline.getWidth() > 0;
        checkBox.setChecked(isCheck);
        // isEntity is false here, so only visibility and the swatch are refreshed and the entity
        // itself is left unchanged.
        updateLayoutOutline(mFragmentOutlineBinding.getRoot(), isCheck, false);

        if (mOutline != null) {
            updateSeekbar();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentOutlineBinding = FragmentOutlineBinding.inflate(inflater, container, false);
        View view = mFragmentOutlineBinding.getRoot();

        // When built without resources, an entity or a callback, the layout is returned unwired
        // and the widget fields stay null.
        if (resources == null || (mShapesEntity == null && mImageEntity == null) || mIImageSetup == null)
            return view;
        // resource ids are computed at runtime
        status_size_outline = view.findViewById(0x7f13ec5a ^ 0x210a ^ 0x5c8 ^ 0xab5
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e2\u06e8"));
        hint_color_outline_view = view.findViewById(0x7f13b534 ^ 0x90e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e3"));
        // Tapping the swatch opens the in-fragment ColorPicker for the entity's current outline
        // gradient.
        hint_color_outline_view.setOnClickListener(onClickListenerOutline);
        if (mImageEntity != null)
            mOutline = mImageEntity.getOutline();
        if (mShapesEntity != null)
            mOutline = mShapesEntity.getOutline();
        seekBarOutline = view.findViewById(0x7f097747 ^ 0x1849 ^ 0x1f94
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06df"));
        checkBox = view.findViewById(0x7f13991f ^ 0x25b1 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e4"));
        // An outline of width 0 counts as off, the same as no outline.
        if (mOutline != null && mOutline.getWidth() > 0) {
            checkBox.setChecked(true);
            updateLayoutOutline(view, true, false);
        } else {
            checkBox.setChecked(false);
            updateLayoutOutline(view, false, false);
        }

        checkBox.setText(resources.getString(0x7f116432 ^ 0xd2b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e6")));

        checkBox.setTypeface(Common.getFontApp(getContext(), resources));

        // The listener is attached only after the initial setChecked. Otherwise that call would
        // run updateLayoutOutline with isEntity true and rewrite and redraw the entity.
        checkBox.setOnCheckedChangeListener(changeListenerOutline);
        if (mOutline != null) {
            updateSeekbar();
        }

        seekBarOutline.setMax(20);

        // Only onStopTrackingTouch acts, so the entity is redrawn once per drag instead of once
        // per step.
        seekBarOutline.setOnSeekBarChangeListener(seekBarChangeListener);

        // This button hands color picking to the host via onPickerColor, unlike the swatch, which
        // opens ColorPicker here.
        view.findViewById(0x7f1381f7 ^ 0x25ad ^ 0x1dd0 ^ 0xd55 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e7"))
                .setOnClickListener(onClickPickerOutline);

        return view;
    }

    private void updateStatuSizeOutline(int progress) {
        status_size_outline.setText(String.valueOf(progress));
    }

    /**
     * isShow picks whether the color and width rows are visible. isEntity is true only for a user
     * toggle: then the outline is attached or removed and the entity redrawn. When false, only the
     * swatch reflects the existing outline.
     */
    private void updateLayoutOutline(View view, boolean isShow, boolean isEntity) {
        if (isShow) {
            view.findViewById(R.id.layout_color_bg_outline_text)
                    .setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_width_bg_outline_text)
                    .setVisibility(View.VISIBLE);
            String color = XorStringDecoder.decodeShorts(OUTLINE_COLOR_DATA, 0, 7, 2819);
            if (mImageEntity != null) {
                if (isEntity) {
                    // A default Outline of width 0.02 (seek bar progress 5) is made only when
                    // neither the entity nor mOutline has one. Otherwise the kept mOutline is
                    // re-attached.
                    if (mImageEntity.getOutline() == null && mOutline == null) {
                        mOutline = new Outline(0.02f, color);
                    }
                    mImageEntity.setOutline(mOutline);
                    updateSeekbar();
                    updateImage();
                    hint_color_outline_view.setColor(mImageEntity.getOutline().getGradient().getFirstColor());
                } else {
                    if (mImageEntity.getOutline() != null)
                        hint_color_outline_view.setColor(mImageEntity.getOutline().getGradient().getFirstColor());
                }
            }

            if (mShapesEntity != null) {
                if (isEntity) {
                    if (mShapesEntity.getOutline() == null && mOutline == null) {
                        mOutline = new Outline(0.02f, color);
                    }
                    mShapesEntity.setOutline(mOutline);
                    updateSeekbar();
                    updateShape();
                    hint_color_outline_view.setColor(mShapesEntity.getOutline().getGradient().getFirstColor());
                } else {
                    if (mShapesEntity.getOutline() != null)
                        hint_color_outline_view.setColor(mShapesEntity.getOutline().getGradient().getFirstColor());
                }
            }
        } else {
            // Removing the outline redraws the entity right away on the UI thread, unlike the
            // threaded updateImage and updateShape. mOutline is left as is for a later re-check.
            if (mOutline != null && mIImageSetup != null) {
                if (mImageEntity != null) {
                    mImageEntity.setOutline(null);
                    mImageEntity.updateEntity();
                    mIImageSetup.onUpdate(mImageEntity,
                            EntityAction.COLOR_OUTLINE_IMG);
                }
                if (mShapesEntity != null) {
                    mShapesEntity.setOutline(null);
                    mShapesEntity.updateEntity();
                    mIImageSetup.onUpdate(mShapesEntity,
                            EntityAction.COLOR_OUTLINE_IMG);
                }
            }
            view.findViewById(R.id.layout_color_bg_outline_text)
                    .setVisibility(View.GONE);
            view.findViewById(R.id.layout_width_bg_outline_text)
                    .setVisibility(View.GONE);
        }
    }

    /**
     * The entity's rebuild runs on a new thread and the host is told on the UI thread. The entity,
     * callback and activity are copied into finals, so onDestroyView clearing the fields does not
     * affect a render already running.
     */
    private void updateShape() {
        mIImageSetup.onProgress(true);
        if (mIImageSetup != null) {
            final ShapesEntity shapesEntity = mShapesEntity;
            final ImageSettupFragment.IImageSetup iImageSetup = mIImageSetup;
            final FragmentActivity activity = getActivity();
            new Thread(new Runnable() {
                public void run() {
                    shapesEntity.updateEntity();
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            iImageSetup.onUpdate(shapesEntity,
                                    EntityAction.COLOR_OUTLINE_IMG);
                            iImageSetup.onProgress(false);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * The same flow as updateShape, for an image entity: onProgress(true), updateEntity on a
     * worker thread, then onUpdate and onProgress(false) on the UI thread.
     */
    private void updateImage() {
        if (mIImageSetup != null) {
            mIImageSetup.onProgress(true);
            final ImageEntity imageEntity = mImageEntity;
            final ImageSettupFragment.IImageSetup iImageSetup = mIImageSetup;
            final FragmentActivity activity = getActivity();
            new Thread(new Runnable() {
                public void run() {
                    imageEntity.updateEntity();
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            iImageSetup.onUpdate(imageEntity,
                                    EntityAction.COLOR_OUTLINE_IMG);
                            iImageSetup.onProgress(false);
                        }
                    });
                }
            }).start();
        }
    }


    /**
     * The width is converted to an int progress by truncation, e.g. 0.02 × 250 = 5 and 0.03 × 250
     * = 7.5 gives 7. The label shows the same number.
     */
    private void updateSeekbar() {
        int progress = (int) (mOutline.getWidth() * factor);
        seekBarOutline.setProgress(progress);
        updateStatuSizeOutline(progress);
    }

    private View.OnClickListener onClickListenerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The flag is set before showing, and only onPickColor or onCancel clear it.
            if (!isShowDialog) {
                isShowDialog = true;
                if (mImageEntity != null)
                    ColorPicker.show(resources,
                            getActivity(),
                            iPickColor,
                            mImageEntity.getOutline().getGradient());
                if (mShapesEntity != null)
                    ColorPicker.show(resources,
                            getActivity(),
                            iPickColor,
                            mShapesEntity.getOutline().getGradient());
            }
        }
    };
    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A user toggle passes isEntity true, so the entity's outline is attached or detached
            // and redrawn.
            updateLayoutOutline(mFragmentOutlineBinding.getRoot(), isChecked, true);
        }
    };
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            // Example: releasing at progress 7 gives 7 / 250 = 0.028. If that equals the current
            // width, the method returns without a redraw.
            float outline = seekBar.getProgress() / factor;
            if (mIImageSetup != null) {
                if (mImageEntity != null) {
                    if (mImageEntity.getOutline().getWidth() == outline)
                        return;
                    updateStatuSizeOutline(seekBar.getProgress());
                    mImageEntity.getOutline().setWidth(outline);
                    updateImage();
                }
                if (mShapesEntity != null) {
                    if (mShapesEntity.getOutline().getWidth() == outline)
                        return;
                    updateStatuSizeOutline(seekBar.getProgress());
                    mShapesEntity.getOutline().setWidth(outline);
                    updateShape();
                }
            }
        }
    };
    private ColorPicker.IPickColor iPickColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            if (mIImageSetup != null) {
                if (mImageEntity != null) {
                    // A single color is stored as a two-stop gradient with the same color at both
                    // ends.
                    mImageEntity.getOutline().setGradient(new Gradient(color, color));
                    updateImage();
                }
                if (mShapesEntity != null) {
                    mShapesEntity.getOutline().setGradient(new Gradient(color, color));
                    updateShape();
                }
                hint_color_outline_view.setColor(color);
                isShowDialog = false;
            }
        }

        @Override
        public void onPickColor(Gradient gradient) {
            if (mIImageSetup != null) {
                if (mImageEntity != null) {
                    mImageEntity.getOutline().setGradient(gradient);
                    updateImage();
                }
                if (mShapesEntity != null) {
                    mShapesEntity.getOutline().setGradient(gradient);
                    updateShape();
                }
                // The swatch has a separate setColor overload that takes the whole gradient.
                hint_color_outline_view.setColor(gradient);
                isShowDialog = false;
            }
        }

        @Override
        public void onCancel() {
            // Only the guard is released; the outline keeps its previous color.
            isShowDialog = false;
        }
    };


    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mIImageSetup != null) {
                if (mImageEntity != null)
                    mIImageSetup.onPickerColor(mImageEntity, PickerColorType.OUTLINE);
                if (mShapesEntity != null)
                    mIImageSetup.onPickerColor(mShapesEntity, PickerColorType.OUTLINE);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Clears the static instance, the entity and callback references, and the listener fields.
        // The child views are also removed from the binding root before the binding is dropped.
        super.onDestroyView();
        instance = null;
        mIImageSetup = null;
        mImageEntity = null;
        mShapesEntity = null;
        onClickListenerOutline = null;
        changeListenerOutline = null;
        seekBarChangeListener = null;
        iPickColor = null;
        onClickPickerOutline = null;
        if (mFragmentOutlineBinding != null) {
            mFragmentOutlineBinding.getRoot().removeAllViews();
            mFragmentOutlineBinding = null;
        }
    }
}
