/*
 * Lets the user edit the fill of one ShapesEntity. Tapping the swatch opens ColorPicker, and each
 * pick is written into the entity's FillColor. The change then goes through update(), which
 * re-renders the entity and reports it to the IImageSetup host as a LAYER change. A multi-color
 * gradient fill reveals an angle panel whose seek bar and plus/minus buttons set the angle in
 * 11-degree steps. The host can switch to another entity with update(MotionEntity) or show a solid
 * color with updateViewColor, and a single instance stays in a static field until its view is
 * destroyed.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditColorShapeBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DynamicBgAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FillColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class EditSvgImgFragment extends Fragment {

    private FragmentEditColorShapeBinding mEditBgTextBinding;
    private RoundRectView hinColorFillView;
    private RecyclerView recyclerViewOutline;
    private DynamicBgAdabters dynamicBgAdabters;
    private DynamicBgAdabters dynamicBgAdabtersFill;
    private RecyclerView recyclerViewFill;
    /**
     * Shared instance handed out by getInstance; onDestroyView clears it so the next call builds a
     * new fragment with fresh arguments.
     */
    public static EditSvgImgFragment instance = null;
    private Resources resources;
    /**
     * Host that receives re-rendered entities and FILL picker requests; null when the no-argument
     * constructor was used, and every call on it is guarded.
     */
    private ImageSettupFragment.IImageSetup mIImageSetup;
    /**
     * Entity being edited; update(MotionEntity) may replace it while the view is shown.
     */
    private ShapesEntity mShapesEntity;
    /**
     * Angle seek bar and its value label are bound only when the gradient panel is first shown, so
     * they are null before that and the resync path checks them.
     */
    private SeekBar seekBar;
    /**
     * Raised around the plus/minus buttons' setProgress calls, so the listener accepts those
     * programmatic changes even though they arrive with fromUser false.
     */
    private boolean isBtn;
    private TextView hintSize;

    /**
     * Returns the held instance whenever there is one and ignores the given arguments; they take
     * effect only on the first call after onDestroyView.
     */
    public static synchronized EditSvgImgFragment getInstance(Resources resources, ImageSettupFragment.IImageSetup iImageSetup, ShapesEntity mShapesEntity) {
        if (instance == null) {
            instance = new EditSvgImgFragment(resources, iImageSetup, mShapesEntity);
        }
        return instance;
    }

    /**
     * Any entity other than a ShapesEntity is ignored. With a gradient fill, the swatch is
     * refreshed and the angle panel is shown for a multi-color gradient or hidden for a solid one.
     * With no fill, the entity is swapped but the views keep their old state.
     */
    public void update(MotionEntity motionEntity) {
        if (motionEntity instanceof ShapesEntity) {
            ShapesEntity shapesEntity = (ShapesEntity) motionEntity;
            mShapesEntity = shapesEntity;
            if (mShapesEntity.getShapesAttribues().getmFillColor() != null
                    && mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient() != null) {
                if (hinColorFillView != null) hinColorFillView.setColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient());
                // The binding exists only between onCreateView and onDestroyView, so before or
                // after that only the swatch reference is touched.
                if (mEditBgTextBinding != null) {
                    if (!Utils.isSolidColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient())) {
                        initEditGradient(mEditBgTextBinding.getRoot());
                    } else if (mEditBgTextBinding.getRoot().findViewById(R.id.linGradient).getVisibility() == View.VISIBLE) {
                        mEditBgTextBinding.getRoot().findViewById(R.id.linGradient).setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    public EditSvgImgFragment(Resources resources, ImageSettupFragment.IImageSetup iImageSetup, ShapesEntity mShapesEntity) {
        this.mIImageSetup = iImageSetup;
        this.mShapesEntity = mShapesEntity;
        this.resources = resources;
    }

    /**
     * With this constructor the resources, host and entity all stay null, so onCreateView returns
     * the bare layout without wiring any control.
     */
    public EditSvgImgFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mEditBgTextBinding = FragmentEditColorShapeBinding.inflate(inflater, container, false);
        View view = mEditBgTextBinding.getRoot();

        // Without an entity or resources nothing can be shown or picked, so the layout is returned
        // unwired.
        if (mShapesEntity == null) {
            return view;
        }

        if (resources == null) {
            return view;
        }

        view.findViewById(R.id.textView).setVisibility(View.GONE);

        this.hinColorFillView = view.findViewById(R.id.hexColorFill);

        hinColorFillView.setOnClickListener(onClickListenerFill);
        // An entity with no fill keeps the swatch's default look; the angle panel appears only for
        // a gradient that Utils.isSolidColor rejects.
        if (mShapesEntity.getShapesAttribues().getmFillColor() != null && mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient() != null) {
            if (!Utils.isSolidColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient())) {
                initEditGradient(view);
            }
            hinColorFillView.setColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient());
        }
        // This button hands the choice to the host through onPickerColor with PickerColorType.FILL
        // instead of opening the local ColorPicker.
        view.findViewById(R.id.editColorButtonFill).setOnClickListener(onPickerFillListener);
        return view;
    }

    /**
     * If the panel is already visible, only the seek bar and label are resynced to the entity's
     * angle. Otherwise the panel is shown, its views are bound and its listeners attached.
     * Progress is the angle divided by 11 and truncated, so an angle of 100 shows as 9, and moving
     * to 10 then stores 110.
     */
    private void initEditGradient(View view) {
        if (view.findViewById(R.id.linGradient).getVisibility() == View.VISIBLE) {
            if (seekBar != null && hintSize != null) {
                int angle = (int) (mShapesEntity.getShapesAttribues().getmFillColor().getAngle() / 11.0F);
                seekBar.setProgress(angle);
                hintSize.setText(String.valueOf(seekBar.getProgress()));
            }
            return;
        }
        view.findViewById(R.id.linGradient).setVisibility(View.VISIBLE);
        hintSize = view.findViewById(R.id.hint_size);
        seekBar = view.findViewById(R.id.progress);
        // A max of 32 caps the stored angle at 32 * 11 = 352.
        seekBar.setMax(32);
        int angle = (int) (mShapesEntity.getShapesAttribues().getmFillColor().getAngle() / 11.0F);
        seekBar.setProgress(angle);
        hintSize.setText(String.valueOf(seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set while resyncing arrives with fromUser false and is dropped here so
                // it does not trigger a re-render; button steps pass because isBtn is raised.
                if (!fromUser && !isBtn) {
                    return;
                }
                if (mShapesEntity == null) {
                    return;
                }
                hintSize.setText(String.valueOf(progress));
                isBtn = false;
                // The angle is stored in whole 11-degree steps, then update() re-renders the
                // entity and notifies the host.
                mShapesEntity.getShapesAttribues().getmFillColor().setAngle(progress * 11);
                update();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        view.findViewById(R.id.btnPlex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seekBar.getProgress() < 50) {
                    // setProgress calls the listener synchronously, so the flag only needs to be
                    // up for that one call and is lowered right after.
                    isBtn = true;
                    seekBar.setProgress(seekBar.getProgress() + 1);
                    isBtn = false;
                }
            }
        });

        view.findViewById(R.id.btnMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minus button does nothing at zero, so the progress never drops below it.
                if (seekBar.getProgress() > 0) {
                    isBtn = true;
                    seekBar.setProgress(seekBar.getProgress() - 1);
                    isBtn = false;
                }
            }
        });
    }

    /**
     * Shows a solid color chosen outside this fragment: the swatch takes it and the angle panel is
     * hidden. It reads the binding, so it must be called while the view exists.
     */
    public void updateViewColor(String color) {
        if (hinColorFillView != null) hinColorFillView.setColor(color);
        if (mEditBgTextBinding.getRoot().findViewById(R.id.linGradient).getVisibility() == View.VISIBLE) {
            mEditBgTextBinding.getRoot().findViewById(R.id.linGradient).setVisibility(View.GONE);
        }
    }

    /**
     * The fill a pick goes to. With no fill the picker was seeded with the fallback; the pick
     * becomes the fill.
     */
    private FillColor pickedFill() {
        if (mShapesEntity.getShapesAttribues().getmFillColor() == null)
            mShapesEntity.getShapesAttribues().setmFillColor(new FillColor());
        return mShapesEntity.getShapesAttribues().getmFillColor();
    }

    /**
     * Receives the result of the picker opened by the swatch; each outcome, including cancel,
     * clears isShowDialog so the swatch can open the picker again.
     */
    private ColorPicker.IPickColor iPickColorFill = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            // A solid pick is wrapped as a one-color Gradient that replaces any gradient, which is
            // why the angle panel is hidden below.
            pickedFill().setColor_gradient(new Gradient(color));
            update();
            hinColorFillView.setColor(color);
            isShowDialog = false;
            if (mEditBgTextBinding.getRoot().findViewById(R.id.linGradient).getVisibility() == View.VISIBLE) {
                mEditBgTextBinding.getRoot().findViewById(R.id.linGradient).setVisibility(View.GONE);
            }
        }

        @Override
        public void onPickColor(Gradient gradient) {
            // A gradient pick is stored as given, and the angle panel is then shown or, if already
            // open, resynced to its angle.
            pickedFill().setColor_gradient(gradient);
            update();
            hinColorFillView.setColor(gradient);
            if (mEditBgTextBinding != null) {
                initEditGradient(mEditBgTextBinding.getRoot());
            }
            isShowDialog = false;
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Requires a fill with a gradient, since its first color goes through Color.parseColor, which
     * throws IllegalArgumentException on an unparsable string. When that color's alpha is below
     * 255 (for example #80FF0000 gives 128), the entity's original is saved before updateEntity.
     * clearTempOriginal runs in every case before the host is told about the LAYER change.
     */
    private void update() {
        if (mIImageSetup != null) {
            if (mShapesEntity != null) {
                int colorAlpha = Color.alpha(Color.parseColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient().getFirstColor()));
                int colorAlpha1 = Color.alpha(Color.parseColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient().getFirstColor()));
                if (colorAlpha < 255 || colorAlpha1 < 255) {
                    mShapesEntity.saveTempOriginal();
                }
                mShapesEntity.updateEntity();

                mShapesEntity.clearTempOriginal();

                mIImageSetup.onUpdate(mShapesEntity, EntityAction.LAYER);
            }

        }
    }

    /**
     * True while the swatch's ColorPicker is open, so repeated taps do not stack dialogs.
     */
    private boolean isShowDialog = false;
    // encoded fallback color used when the entity has no fill color yet
    private static final short[] ENCODED_FALLBACK_COLOR = {3031, 2994, 2994, 2994, 2994, 2994, 2994};
    private View.OnClickListener onClickListenerFill = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                // With no fill yet, the picker is seeded with the fallback color, and the fill is
                // created only when a pick arrives.
                if (mShapesEntity.getShapesAttribues().getmFillColor() != null) {
                    ColorPicker.show(resources, getActivity(), iPickColorFill, mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient());
                } else
                    ColorPicker.show(resources, getActivity(), iPickColorFill, new Gradient(XorStringDecoder.decodeShorts(ENCODED_FALLBACK_COLOR, 0, 7, 3060)));
            }
        }

    };
    private View.OnClickListener onPickerFillListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIImageSetup != null) {
                mIImageSetup.onPickerColor(mShapesEntity, PickerColorType.FILL);
            }

        }

    };


    /**
     * Releases views, adapters and listeners, and clears the static instance so that getInstance
     * builds a new fragment next time.
     */
    @Override
    public void onDestroyView() {
        hinColorFillView = null;
        if (dynamicBgAdabters != null) {
            dynamicBgAdabters.clear();
            dynamicBgAdabters = null;
        }
        if (recyclerViewOutline != null) {
            recyclerViewOutline.setAdapter(null);
            recyclerViewOutline = null;
        }
        if (dynamicBgAdabtersFill != null) {
            dynamicBgAdabtersFill.clear();
            dynamicBgAdabtersFill = null;
        }
        if (recyclerViewFill != null) {
            recyclerViewFill.setAdapter(null);
            recyclerViewFill = null;
        }
        if (mEditBgTextBinding != null) {
            mEditBgTextBinding.getRoot().removeAllViews();
            mEditBgTextBinding = null;
        }
        instance = null;
        onClickListenerFill = null;
        onPickerFillListener = null;
        iPickColorFill = null;
        super.onDestroyView();
    }
}
