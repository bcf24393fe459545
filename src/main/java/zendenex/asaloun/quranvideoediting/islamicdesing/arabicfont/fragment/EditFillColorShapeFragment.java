/*
 * Edits the fill of a geometric shape entity: a checkbox turns the fill on or off, a swatch opens
 * a colour picker for a solid colour or gradient, and a 0–100 seek bar sets the gradient angle.
 * Each edit is written into the entity's shape attributes and then reported to the host through
 * update(), which calls onUpdate with EntityAction.LAYER. A static instance is handed out by
 * getInstance and dropped in onDestroyView, and the host can point it at another entity through
 * update(MotionEntity). The gradient angle controls are bound lazily by initEditGradient the first
 * time a non-solid fill is shown.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditColorShapeBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DynamicBgAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FillColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class EditFillColorShapeFragment extends Fragment {
    /**
     * Shared fragment returned by getInstance; cleared in onDestroyView so the next getInstance
     * call builds a fresh one.
     */
    public static EditFillColorShapeFragment instance;
    /**
     * Encoded default fill colour, decoded with key 2499 when the checkbox turns on a fill that
     * was never set.
     */
    private static final short[] DEFAULT_FILL_DATA = {2528, 2469, 2469, 2469, 2469, 2469, 2469};
    /**
     * Encoded default gradient, decoded with key 2675 and passed to the picker when the entity has
     * no fill yet.
     */
    private static final short[] DEFAULT_GRADIENT_DATA = {2640, 2613, 2613, 2613, 2613, 2613, 2613};
    private FragmentEditColorShapeBinding mEditBgTextBinding;
    private RecyclerView recyclerViewOutline, recyclerViewFill;
    private EditGeometrieFragment.IGeomtrieSetup mIImageSetup;
    private Resources res;
    private GeometrieEntity mShapesEntity;
    private RoundRectView hinColorFillVieww;
    public EditFillColorShapeFragment() {
    }

    /**
     * Only the first call after creation or after onDestroyView uses its arguments; later calls
     * return the cached fragment unchanged, so a different entity has to arrive through
     * update(MotionEntity).
     */
    public static synchronized EditFillColorShapeFragment getInstance(Resources res, EditGeometrieFragment.IGeomtrieSetup iImageSetup, GeometrieEntity mShapesEntity) {
        if (instance == null)
            instance = new EditFillColorShapeFragment(res, iImageSetup, mShapesEntity);
        return instance;
    }

    private DynamicBgAdabters dynamicBgAdabters, dynamicBgAdabtersFill;
    /**
     * Set only around the step buttons' setProgress calls so that onProgressChanged accepts that
     * non-user change.
     */
    private boolean isBtn;
    private SeekBar seekBar;
    private TextView hintSize;
    private LinearLayout layoutColor;
    /**
     * Fill of the current entity, kept while the checkbox is off so that checking it again
     * restores this fill instead of the default.
     */
    private FillColor mFillColor;

    /**
     * The values stored here gate all wiring in onCreateView; the no-argument constructor leaves
     * them null and yields a view without listeners.
     */
    public EditFillColorShapeFragment(Resources res, EditGeometrieFragment.IGeomtrieSetup iImageSetup, GeometrieEntity mShapesEntity) {
        this.mIImageSetup = iImageSetup;
        this.mShapesEntity = mShapesEntity;
        this.res = res;
    }

    /**
     * Retargets the fragment at another entity and refreshes the swatch; a gradient fill opens or
     * resyncs the angle controls, a solid fill hides them. Entities that are not a GeometrieEntity
     * are ignored, and an entity without a fill or gradient leaves the swatch as it was.
     */
    public void update(MotionEntity bgTextEntity) {
        if (bgTextEntity instanceof GeometrieEntity) {
            // The fill kept for the checkbox is the new entity's own, not the last entity's.
            if (mShapesEntity != bgTextEntity)
                mFillColor = ((GeometrieEntity) bgTextEntity).getShapesAttribues().getmFillColor();
            mShapesEntity = (GeometrieEntity) bgTextEntity;
            if (mShapesEntity.getShapesAttribues().getmFillColor() != null && mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient() != null) {
                hinColorFillVieww.setColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient());
                if (mEditBgTextBinding != null) {
                    if (!Utils.isSolidColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient()))
                        initEditGradient(mEditBgTextBinding.getRoot());
                    else {
                        if (mEditBgTextBinding.getRoot().findViewById(R.id.colorfill_header_gradient_layout).getVisibility() == View.VISIBLE)
                            mEditBgTextBinding.getRoot().findViewById(R.id.colorfill_header_gradient_layout).setVisibility(View.GONE);
                    }
                }

            }
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEditBgTextBinding = FragmentEditColorShapeBinding.inflate(inflater, container, false);

        View view = mEditBgTextBinding.getRoot();
        if (mShapesEntity != null && mIImageSetup != null && res != null) {
            layoutColor = view.findViewById(R.id.layout_colorfill_texshape);
            hinColorFillVieww = view.findViewById(R.id.roundrectviewfill_);

            hinColorFillVieww.setOnClickListener(onClickListenerFill);
            mFillColor = mShapesEntity.getShapesAttribues().getmFillColor();
            CheckBox checkBox = view.findViewById(R.id.colorfill_checkbox);
            // Checked exactly when the entity already has a fill.
            checkBox.setChecked(mFillColor != null);
            checkBox.setText(res.getText(R.string.color));
            checkBox.setTypeface(Common.getFontApp(getContext(), res));
            checkBox.setOnCheckedChangeListener((compoundButton, t) -> {
                if (t) {
                    // Reuses the remembered fill, so unchecking then checking brings back the
                    // previous colour; only a fill that was never set gets the default.
                    if (mFillColor == null)
                        mFillColor = new FillColor(XorStringDecoder.decodeShorts(DEFAULT_FILL_DATA, 0, 7, 2499));
                    mShapesEntity.getShapesAttribues().setmFillColor(mFillColor);
                    layoutColor.setVisibility(View.VISIBLE);
                } else {
                    // Only the entity loses its fill; mFillColor keeps it for the next check.
                    mShapesEntity.getShapesAttribues().setmFillColor(null);
                    layoutColor.setVisibility(View.GONE);
                }
                update();
            });

            if (!checkBox.isChecked()) {
                layoutColor.setVisibility(View.GONE);
            } else {
                // The checkbox is on here, so the fill is non-null; only its gradient may be
                // missing.
                if (mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient() != null) {
                    if (!Utils.isSolidColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient()))
                        initEditGradient(view);
                    hinColorFillVieww.setColor(mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient());
                }
            }
            view.findViewById(R.id.colorfill_picker).setOnClickListener(onPickerFillListener);
        }
        return view;
    }

    /**
     * The visibility of the gradient header tells whether the seek bar is already bound: if
     * visible, only progress and label are resynced from the fill angle; otherwise the header is
     * shown, the views are looked up and listeners attached. Progress is the angle times 100,
     * truncated, so an angle of 0.456 shows as 45.
     */
    private void initEditGradient(View view) {
        int vi = view.findViewById(R.id.colorfill_header_gradient_layout).getVisibility();
        if (vi == View.VISIBLE) {
            // When the header is visible but the seek bar was never bound by this method, nothing
            // is synced.
            if (seekBar != null && hintSize != null) {
                int Mea = (int) (mShapesEntity.getShapesAttribues().getmFillColor().getAngle() * 100);
                seekBar.setProgress(Mea);
                hintSize.setText(String.valueOf(seekBar.getProgress()));
            }
        } else {
            view.findViewById(R.id.colorfill_header_gradient_layout).setVisibility(View.VISIBLE);
            hintSize = view.findViewById(R.id.text_opacity_gradient);
            seekBar = view.findViewById(R.id.seek_bar_opacity_gradient);
            seekBar.setMax(100);
            int Mea = (int) (mShapesEntity.getShapesAttribues().getmFillColor().getAngle() * 100);
            seekBar.setProgress(Mea);
            hintSize.setText(String.valueOf(seekBar.getProgress()));

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress set by initEditGradient arrives with fromUser false and isBtn
                    // false, so a resync never writes back to the entity or notifies the host.
                    if (fromUser || isBtn) {
                        try {
                            if (mShapesEntity != null) {
                                hintSize.setText(String.valueOf(progress));
                                isBtn = false;
                                // Maps progress back to the stored angle, for example progress 30
                                // becomes 0.3.
                                mShapesEntity.getShapesAttribues().getmFillColor().setAngle(progress / 100f);
                                update();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            view.findViewById(R.id.seekbar_back_btn_opacity_gradient).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Raises progress by one, capped at 100; isBtn lets the resulting change
                    // through the listener.
                    if (seekBar.getProgress() < 100) {
                        isBtn = true;
                        seekBar.setProgress(seekBar.getProgress() + 1);
                        isBtn = false;
                    }
                }
            });
            view.findViewById(R.id.seekbar_next_btn_opacity_gradient).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lowers progress by one, stopping at 0.
                    if (seekBar.getProgress() > 0) {
                        isBtn = true;
                        seekBar.setProgress(seekBar.getProgress() - 1);
                        isBtn = false;
                    }
                }
            });
        }

    }

    /**
     * Shows a colour set from outside as solid: the swatch is updated and the gradient angle
     * controls are hidden.
     */
    public void updateViewColor(String color) {
        if (hinColorFillVieww != null)
            hinColorFillVieww.setColor(color);
        if (mEditBgTextBinding.getRoot().findViewById(R.id.colorfill_header_gradient_layout).getVisibility() == View.VISIBLE)
            mEditBgTextBinding.getRoot().findViewById(R.id.colorfill_header_gradient_layout).setVisibility(View.GONE);
    }

    /**
     * The fill a pick goes to. With no fill the picker was seeded with the default; the pick
     * becomes the entity's fill and the one the checkbox keeps.
     */
    private FillColor pickedFill() {
        // A new empty FillColor is stored both in the entity and in mFillColor, so the checkbox
        // later restores this pick.
        if (mShapesEntity.getShapesAttribues().getmFillColor() == null) {
            mFillColor = new FillColor();
            mShapesEntity.getShapesAttribues().setmFillColor(mFillColor);
        }
        return mShapesEntity.getShapesAttribues().getmFillColor();
    }

    private ColorPicker.IPickColor iPickColorFill = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            // A solid pick is wrapped in a Gradient; after the host is notified the gradient
            // header is hidden.
            pickedFill().setColor_gradient(new Gradient(color));
            update();
            hinColorFillVieww.setColor(color);
            // Each of the three picker callbacks clears the flag so the swatch can open the picker
            // again.
            isShowDialog = false;
            if (mEditBgTextBinding.getRoot().findViewById(R.id.colorfill_header_gradient_layout).getVisibility() == View.VISIBLE)
                mEditBgTextBinding.getRoot().findViewById(R.id.colorfill_header_gradient_layout).setVisibility(View.GONE);
        }

        @Override
        public void onPickColor(Gradient color) {
            // A gradient pick shows or resyncs the angle seek bar with the fill's current angle.
            pickedFill().setColor_gradient(color);
            update();
            hinColorFillVieww.setColor(color);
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
     * Guards against opening a second picker while one is showing; set on open and cleared by the
     * picker callbacks.
     */
    private boolean isShowDialog;

    private View.OnClickListener onClickListenerFill = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isShowDialog) {
                isShowDialog = true;
                // The picker starts from the entity's current gradient, or from the decoded
                // default when there is no fill.
                if (mShapesEntity.getShapesAttribues().getmFillColor() != null)
                    ColorPicker.show(getResources(), EditFillColorShapeFragment.this.getActivity(), iPickColorFill, mShapesEntity.getShapesAttribues().getmFillColor().getColor_gradient());
                else
                    ColorPicker.show(getResources(), EditFillColorShapeFragment.this.getActivity(), iPickColorFill, new Gradient(XorStringDecoder.decodeShorts(DEFAULT_GRADIENT_DATA, 0, 7, 2675)));
            }
        }
    };


    private View.OnClickListener onPickerFillListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Hands the choice of fill colour to the host with PickerColorType.FILL instead of
            // opening the local dialog.
            if (mIImageSetup != null)
                mIImageSetup.onPickerColor(mShapesEntity, PickerColorType.FILL);
        }
    };


    /**
     * Each change this fragment makes to the entity is followed by a call here; it does nothing
     * without a host or an entity.
     */
    private void update() {
        if (mIImageSetup != null && mShapesEntity != null)
            mIImageSetup.onUpdate(mShapesEntity, EntityAction.LAYER);
    }

    /**
     * Releases views and adapters, and clears the static instance so that getInstance next builds
     * a new fragment with the arguments given then.
     */
    @Override
    public void onDestroyView() {
        hinColorFillVieww = null;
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
