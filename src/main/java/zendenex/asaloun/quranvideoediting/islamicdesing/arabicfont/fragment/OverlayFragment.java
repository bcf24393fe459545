/*
 * Provides an opacity panel for an overlay: a seek bar shows transparency in percent and pushes
 * the matching 0..255 opacity into an OverlayModel and out through the IOverlayColor host
 * callback. A single static instance is created by one of two factory methods and cleared in
 * onDestroyView. In entity mode the opacity is sent only when the drag ends; otherwise it is sent
 * on every progress change. If no model is supplied, a default one is created and registered with
 * the host before the slider reads it. updateEntity later rebinds the slider to a motion entity's
 * overlay.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentOverlayBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BlendingModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OverlayModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

public class OverlayFragment extends Fragment {

    /**
     * Shared instance reused by both factory methods; onDestroyView resets it to null so the next
     * call builds a fresh fragment.
     */
    public static OverlayFragment instance = null;
    private FragmentOverlayBinding overlayBinding;
    private IOverlayColor iOverlayColor;
    private Resources resources;
    private OverlayModel overlayModel;
    private SeekBar opacityImage;
    private TextView opacityStatus;
    /**
     * True selects entity mode, where opacity is sent only when the finger lifts; false sends it
     * on each slider change.
     */
    private boolean isEntity;
    /**
     * Forwards blending opacity and image values to iOverlayColor when one is set; create and
     * onDisableEffect ignore their input.
     */
    private EffectBlendingFragment.IBlendingCallback iBlendingCallback = new EffectBlendingFragment.IBlendingCallback() {
        @Override
        public void create(BlendingModel blendingModel) {

        }

        @Override
        public void onDisableEffect() {

        }

        @Override
        public void onBlendingOpacity(int i) {
            if (iOverlayColor != null) {
                iOverlayColor.onBlendingOpacity(i);
            }
        }

        @Override
        public void onBlendingImg(int i) {
            if (iOverlayColor != null) {
                iOverlayColor.onBlendingImg(i);
            }
        }
    };

    /**
     * Returns any existing instance, so the arguments, and the entity flag chosen by the other
     * factory, are ignored until onDestroyView clears it.
     */
    public static synchronized OverlayFragment getInstance(Resources resources, OverlayModel overlayModel, IOverlayColor iOverlayColor) {
        if (instance == null) {
            instance = new OverlayFragment(resources, overlayModel, iOverlayColor);
        }
        return instance;
    }

    public static synchronized OverlayFragment getInstanceEntity(Resources resources, OverlayModel overlayModel, IOverlayColor iOverlayColor) {
        if (instance == null) {
            instance = new OverlayFragment(true, resources, overlayModel, iOverlayColor);
        }
        return instance;
    }


    /**
     * Used when the framework recreates the fragment; resources and callback are then null, so
     * onCreateView wires nothing and the view stays inert.
     */
    public OverlayFragment() {
    }

    public OverlayFragment(Resources resources, OverlayModel overlayModel, IOverlayColor iOverlayColor) {
        this.iOverlayColor = iOverlayColor;
        this.overlayModel = overlayModel;
        this.resources = resources;
    }

    public OverlayFragment(boolean isEntity, Resources resources, OverlayModel overlayModel, IOverlayColor iOverlayColor) {
        this.iOverlayColor = iOverlayColor;
        this.overlayModel = overlayModel;
        this.resources = resources;
        this.isEntity = isEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the custom tab layout, hides its image, copies the tab's own text into it and
     * installs it on the tab.
     */
    private void addCustomViewToTab(TabLayout.Tab tab) {
        View customView = getLayoutInflater().inflate(R.layout.custom_tab_view, null);
        ImageView image = customView.findViewById(R.id.customTabImage);

        image.setVisibility(View.GONE);
        TextCustumFont text = customView.findViewById(R.id.customTabText);
        text.setText(tab.getText().toString());
        tab.setCustomView(customView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        overlayBinding = FragmentOverlayBinding.inflate(inflater, container, false);
        View view = overlayBinding.getRoot();

        // Without both the callback and resources nothing is wired, so opacityImage and
        // opacityStatus stay null.
        if (iOverlayColor != null && resources != null) {
            view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOverlayColor != null) {
                        iOverlayColor.onBack();
                    }
                }
            });

            // With no model yet, a default one is created and handed to the host before its
            // opacity is read below.
            if (overlayModel == null) {
                overlayModel = new OverlayModel();
                iOverlayColor.addOverlay(overlayModel);
            }

            opacityImage = view.findViewById(R.id.opacityImage);
            // Progress is set before the listener is attached below, so this initial value
            // triggers no opacity callback.
            opacityImage.setMax(100);
            // The seek bar shows transparency in percent, the model keeps opacity in 0..255
            opacityImage.setProgress((100 - Math.round(((((float) overlayModel.getOpacity()) / 0xff) * 100))));

            opacityImage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!isEntity) {
                        if (iOverlayColor != null) {
                            // Inverse mapping: progress 50 gives (100-50)/100*255 = 127.5, rounded
                            // to 128. Programmatic setProgress calls also arrive here with
                            // fromUser false, so in this mode updateEntity pushes the loaded
                            // opacity back to the host.
                            progress = Math.round(((100 - seekBar.getProgress()) / 100f) * 255);
                            overlayModel.setOpacity(progress);
                            updateStatus(seekBar.getProgress());
                            iOverlayColor.updateOpacity(progress);
                        }
                    }
                }

                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                    // In entity mode the model and host change once, on release, not during the
                    // drag.
                    if (isEntity) {
                        if (iOverlayColor != null) {
                            int progress = Math.round(((100 - seekBar.getProgress()) / 100f) * 255);
                            overlayModel.setOpacity(progress);

                            updateStatus(seekBar.getProgress());
                            iOverlayColor.updateOpacity(progress);
                        }
                    }
                }
            });
            opacityStatus = view.findViewById(R.id.opacityStatus);
            // Shows the initial percentage, which needs opacityStatus found just above.
            updateStatus(opacityImage.getProgress());
            TextView textView=view.findViewById(R.id.label);
            textView.setText(resources.getString(R.string.adjustments));
        }
        return view;
    }

    private void updateStatus(int progress) {
        // Displays the raw slider value, the transparency percent, not the 0..255 opacity.
        opacityStatus.setText(String.valueOf(progress));
    }

    private Fragment getFragment(int type) {
        // Type 0 gives the solid color picker, any other value the gradient picker.
        if (type == 0) {
            return ColorFragment.getInstance(resources, iOverlayColor);
        } else {
            return GradientColorFragment.getInstance(resources, iOverlayColor);
        }
    }

    @Override
    public void onDestroyView() {
        if (overlayBinding != null) {
            overlayBinding.getRoot().removeAllViews();
            overlayBinding = null;
        }
        // With the callback nulled, the slider listeners and back button become no-ops through
        // their null checks; clearing instance lets getInstance create a new fragment.
        iBlendingCallback = null;
        instance = null;
        iOverlayColor = null;
        super.onDestroyView();
    }

    public void updatePicker(String hex) {
        // Forwards the hex only while a color picker instance exists.
        if (ColorFragment.instance != null) {
            ColorFragment.instance.updatePickerColor(hex);
        }
    }

    public void updateEntity(MotionEntity motionEntity) {
        // Requires onCreateView to have wired the slider, and a non-null callback when the entity
        // has no overlay model yet.
        overlayModel = motionEntity.getLayer().getOverlayModel();
        if (overlayModel == null) {
            overlayModel = new OverlayModel();
            iOverlayColor.addOverlay(overlayModel);
        }
        // Same percent conversion as when the view is created.
        opacityImage.setProgress((100 - Math.round(((((float) overlayModel.getOpacity()) / 0xff) * 100))));
        updateStatus(opacityImage.getProgress());
    }

    /**
     * Implemented by the host; updateOpacity receives the 0..255 value derived from the slider,
     * and addOverlay receives any default model this fragment creates.
     */
    public interface IOverlayColor extends MInterface {
        void onBlendingOpacity(int opacity);

        void onBlendingImg(int value);

        void addColor(int color);

        void addColor(Gradient gradient);

        void updateOpacity(int opacity);

        void onBack();

        void onPickerColor();

        void toEffectFragment();

        void addOverlay(OverlayModel overlayModel);

    }

}
