/*
 * Lets the user switch a gradient overlay on an image entity's layer on or off and edit its
 * direction (type 0 or 1), strength factor and color. Every edit is written into the GradientRect
 * held by the entity's layer. updateImage then re-renders the entity on a worker thread and
 * reports back through the IImageSetup callback on the UI thread. One shared instance is handed
 * out by getInstance and cleared in onDestroyView. Controls are wired only when the entity,
 * resources and callback were all passed in, and updateEntity can retarget the fragment once its
 * views exist.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentGradientImgBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GradientRect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class GradientImgFragment extends Fragment {
    private FragmentGradientImgBinding gradientImgBinding;
    private TextView status_size_outline;
    private RoundRectView hint_color_outline_view;
    private SeekBar seekBarOutline;
    private CheckBox checkBox;

    private ImageEntity imageEntity;
    private ImageSettupFragment.IImageSetup iImageSetup;
    private Resources res;
    /**
     * Stops the ColorPicker from opening twice: set before showing it and cleared when a hex color
     * is picked or the picker is cancelled.
     */
    private boolean isShowDialog;
    /**
     * Kept after the checkbox is unchecked, even though the layer's gradient is set to null, so
     * checking it again restores the earlier direction, factor and color instead of the defaults.
     */
    private GradientRect gradientRect;

    private ImageButton top_to_bottom;
    private ImageButton bottom_to_top;

    /**
     * Shared singleton, reset to null in onDestroyView so that the next getInstance call builds a
     * fresh fragment.
     */
    public static GradientImgFragment instance;

    /**
     * Once an instance exists, its arguments are ignored and the old entity stays bound;
     * updateEntity is the way to retarget it.
     */
    public static synchronized GradientImgFragment getInstance(Resources res, ImageEntity imageEntity, ImageSettupFragment.IImageSetup iImageSetup) {
        if (instance == null) {
            instance = new GradientImgFragment(res, imageEntity, iImageSetup);
        }
        return instance;
    }

    public GradientImgFragment(Resources res, ImageEntity imageEntity, ImageSettupFragment.IImageSetup iImageSetup) {
        this.res = res;
        this.imageEntity = imageEntity;
        this.iImageSetup = iImageSetup;

    }


    /**
     * With this constructor every field stays null, so onCreateView skips all wiring and returns
     * the bare inflated layout.
     */
    public GradientImgFragment() {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        gradientImgBinding = FragmentGradientImgBinding.inflate(inflater, container, false);
        View layout = gradientImgBinding.getRoot();
        // All widget lookups and listeners depend on these three values; if any is missing, the
        // layout is shown unbound.
        if (imageEntity != null && res != null && iImageSetup != null) {
            status_size_outline = layout.findViewById(0x7f09cb12 ^ 0x173e ^ 0x3f0
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0"));
            hint_color_outline_view = layout.findViewById(0x7f13a10f ^ 0x8a7
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e4"));
            hint_color_outline_view.setOnClickListener(onClickListenerOutline);
            seekBarOutline = layout.findViewById(0x7f091480 ^ 0x57a
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e4\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e5"));
            checkBox = layout.findViewById(0x7f13a97a ^ 0x1f7d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7\u06e4"));
            gradientRect = imageEntity.getLayer().getGradientRect();
            // The box is set before its listener is attached, so this initial state does not
            // trigger changeListenerOutline and does not change the layer.
            checkBox.setChecked(gradientRect != null ? true : false);
            checkBox.setText(res.getString(0x7f1120c3 ^ 0x2469 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e1")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e2\u06e7")));
            checkBox.setTypeface(Common.getFontApp(getContext(), res));
            // Passing false only shows or hides the editing sections and fills the color hint; it
            // never replaces the layer's gradient.
            updateLayoutOutline(layout, checkBox.isChecked(), false);
            checkBox.setOnCheckedChangeListener(changeListenerOutline);
            top_to_bottom = layout.findViewById(0x7f130462 ^ 0x98d ^ 0x1871 ^ 0x980
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06df"));
            bottom_to_top = layout.findViewById(0x7f13a81b ^ 0x61a
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e5"));
            top_to_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only when switching from type 1 to type 0: it highlights this button,
                    // clears the other and re-renders. Clicking the button that is already active
                    // does nothing.
                    if (gradientRect != null) {
                        if (gradientRect.getType() == 1) {
                            top_to_bottom.setBackgroundResource(R.drawable.oval_bg_add_color);
                            bottom_to_top.setBackgroundColor(Color.TRANSPARENT);
                            gradientRect.setType(0);
                            updateImage();
                        }
                    }
                }
            });
            bottom_to_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirror of the handler above: it switches type 0 to type 1 and highlights
                    // this button instead.
                    if (gradientRect != null) {
                        if (gradientRect.getType() == 0) {
                            bottom_to_top.setBackgroundResource(R.drawable.oval_bg_add_color);
                            top_to_bottom.setBackgroundColor(Color.TRANSPARENT);
                            gradientRect.setType(1);
                            updateImage();
                        }
                    }
                }
            });
            // Only type 0 sets button backgrounds here; for type 1 both buttons keep the
            // backgrounds the layout gives them.
            if (gradientRect != null) {
                if (gradientRect.getType() == 0) {
                    top_to_bottom.setBackgroundResource(R.drawable.oval_bg_add_color);
                    bottom_to_top.setBackgroundColor(Color.TRANSPARENT);
                }
                updateSeekbar();
            }
            // A maximum of 100 makes progress the factor in hundredths, for example progress 40
            // for factor 0.4f.
            seekBarOutline.setMax(100);
            seekBarOutline.setOnSeekBarChangeListener(seekBarChangeListener);
            layout.findViewById(0x7f13a898 ^ 0x52a ^ 0x859 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e1"))
                    .setOnClickListener(onClickPickerOutline);
        }

        return layout;
    }

    /**
     * Expects the layer to already hold a gradient rect. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void updateViewColor(String color) {
        if (hint_color_outline_view != null) {
            hint_color_outline_view.setColor(color);
        }
        if (iImageSetup != null && imageEntity != null) {
            imageEntity.getLayer().getGradientRect().setColor(Color.parseColor(color));
            updateImage();
        }
    }

    /**
     * Receives the result of the dialog opened by onClickListenerOutline; the gradient overload is
     * left empty because only a solid color is used here.
     */
    private ColorPicker.IPickColor iPickColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String hexColor) {
            if (iImageSetup != null) {
                if (imageEntity != null) {
                    imageEntity.getLayer().getGradientRect().setColor(Color.parseColor(hexColor));
                    updateImage();
                }
                hint_color_outline_view.setColor(hexColor);
                isShowDialog = false;
            }
        }

        @Override
        public void onPickColor(Gradient gradient) {

        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };


    private View.OnClickListener onClickListenerOutline = new View.OnClickListener() {
        // Decoded by XorStringDecoder into the starting color string of the Gradient handed to the
        // picker.
        private static final short[] encodedColor = {2434, 2503, 2503, 2503, 2503, 2503, 2503};

        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                if (imageEntity != null)
                    ColorPicker.show(res, getActivity(), iPickColor, new Gradient(XorStringDecoder.decodeShorts(encodedColor, 0, 7, 2465)));


            }
        }
    };

    /**
     * Hands color picking to the host through IImageSetup, tagged GRADIENT_IMG, rather than
     * opening this fragment's own dialog.
     */
    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (iImageSetup != null && imageEntity != null) {

                iImageSetup.onPickerColor(imageEntity, PickerColorType.GRADIENT_IMG);
            }

        }
    };

    /**
     * Passes true so that user toggles actually attach or remove the gradient on the layer.
     */
    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateLayoutOutline(gradientImgBinding.getRoot(), isChecked, true);

        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Example: releasing at 40 gives 40 / 100.0f = 0.4f. That equals the default factor of
            // 0.4f, so the early return skips both the redraw and the label update.
            float size = seekBar.getProgress() / 100.0f;
            if (iImageSetup != null && imageEntity != null) {
                if (imageEntity.getLayer().getGradientRect().getFactor() == size) {
                    return;
                }
                // The label changes only on release, because onProgressChanged is empty and gives
                // no live feedback while dragging.
                updateStatuSizeOutline(seekBar.getProgress());

                imageEntity.getLayer().getGradientRect().setFactor(size);
                updateImage();
            }

        }
    };

    /**
     * isChecked chooses whether the sections are shown or hidden. isChecking separates a user
     * toggle, which changes the layer, from a plain refresh of the views.
     */
    private void updateLayoutOutline(View layout, boolean isChecked, boolean isChecking) {
        if (isChecked) {
            layout.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.VISIBLE);
            if (imageEntity != null) {
                if (isChecking) {
                    // Builds a default only when neither the layer nor this fragment holds a
                    // gradient. updateSeekbar then shows it, for example 0.4f as 40.
                    if (imageEntity.getLayer().getGradientRect() == null && gradientRect == null) {
                        gradientRect = new GradientRect(1, 0.4f, Color.BLACK);
                    }
                    imageEntity.getLayer().setGradientRect(gradientRect);
                    updateSeekbar();
                    updateImage();
                    hint_color_outline_view.setColor(imageEntity.getLayer().getGradientRect().getColor());
                } else if (imageEntity.getLayer().getGradientRect() != null)
                    hint_color_outline_view.setColor(imageEntity.getLayer().getGradientRect().getColor());

            }
        } else {
            // Nothing is removed if this fragment never held a gradient. Here the entity is
            // redrawn on the calling thread, unlike in updateImage, and the host is told with
            // COLOR_OUTLINE_IMG.
            if (gradientRect != null && iImageSetup != null && imageEntity != null) {
                imageEntity.getLayer().setGradientRect(null);
                imageEntity.updateEntity();
                iImageSetup.onUpdate(imageEntity, EntityAction.COLOR_OUTLINE_IMG);
            }
            layout.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.GONE);
            layout.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.GONE);

        }
    }

    /**
     * The callback and the activity are copied into locals before the thread starts. onDestroyView
     * may then null iImageSetup without breaking the UI-thread callback. Progress is switched on
     * before the render and off after onUpdate.
     */
    private void updateImage() {
        if (iImageSetup != null) {
            final ImageSettupFragment.IImageSetup setup = iImageSetup;
            final Activity activity = getActivity();
            iImageSetup.onProgress(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reads the imageEntity field when the thread runs, so a retarget through
                    // updateEntity during the render affects which entity is redrawn.
                    imageEntity.updateEntity();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setup.onUpdate(imageEntity, null);
                            setup.onProgress(false);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Requires a non-null gradientRect. The cast truncates, so a factor of 0.359f shows as 35 and
     * not 36.
     */
    private void updateSeekbar() {
        int factor= (int) (gradientRect.getFactor() * 100);
        seekBarOutline.setProgress(factor);
        updateStatuSizeOutline(factor);
    }

    private void updateStatuSizeOutline(int size) {
        status_size_outline.setText(String.valueOf(size));
    }

    /**
     * Once the listeners and the callback are nulled, the guarded callbacks such as updateImage,
     * updateViewColor and the gradient picker's onPickColor no longer reach the host. Clearing
     * instance makes getInstance build a new fragment.
     */
    @Override
    public void onDestroyView() {
        if (gradientImgBinding != null) {
            gradientImgBinding.getRoot().removeAllViews();
            gradientImgBinding = null;
        }
        iPickColor = null;
        onClickListenerOutline = null;
        onClickPickerOutline = null;
        changeListenerOutline = null;
        seekBarChangeListener = null;
        iImageSetup = null;
        instance = null;
        super.onDestroyView();

    }

    /**
     * Entities that are not ImageEntity are ignored. checkBox and the other views must already
     * exist, so this is valid only after onCreateView bound them.
     */
    public void updateEntity(MotionEntity entity) {
        if (entity instanceof ImageEntity) {
            this.imageEntity = (ImageEntity) entity;
            gradientRect = imageEntity.getLayer().getGradientRect();
            // The listener is attached by now, so a change of state fires changeListenerOutline
            // with isChecking true. When it becomes checked, the new entity's gradient is
            // reapplied and the entity is redrawn. When it becomes unchecked, the field is already
            // null, so only the sections are hidden.
            checkBox.setChecked(gradientRect != null ? true : false);
            updateLayoutOutline(gradientImgBinding.getRoot(), checkBox.isChecked(), false);
            if (gradientRect != null) {
                if (gradientRect.getType() == 0) {
                    top_to_bottom.setBackgroundResource(R.drawable.oval_bg_add_color);
                    bottom_to_top.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    bottom_to_top.setBackgroundResource(R.drawable.oval_bg_add_color);
                    top_to_bottom.setBackgroundColor(Color.TRANSPARENT);
                }
                updateSeekbar();
            }
        }

    }
}
