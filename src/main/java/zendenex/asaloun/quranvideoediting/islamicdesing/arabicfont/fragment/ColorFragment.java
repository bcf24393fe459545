/*
 * Shows a horizontal strip of preset colours plus a picker dialog, and sends each chosen colour to
 * whichever callback the fragment was built with: text entity, background or overlay. The
 * getInstance methods share one static instance until onDestroyView clears it. onCreateView builds
 * the list and adapter. Taps on a preset go through iColorSolid and picker results go through
 * iPickColor; both end in updateColor. currentColor holds the colour the adapter highlights and
 * the picker opens with.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentColorBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class ColorFragment extends Fragment {

    private RecyclerView recyclerView;
    private ColorAdabters colorAdabters;
    private List<String> listColor;
    private View view;


    /**
     * Shared by all three getInstance methods. It is set on the first call and reset to null in
     * onDestroyView.
     */
    public static ColorFragment instance;

    /**
     * Read by XorStringDecoder in the constructors, in seven-entry slices starting at offsets 0,
     * 7, 14 and 21.
     */
    private static final short[] short_ = {1716, 1777, 1777, 1777, 1777, 1777, 1777, 1340, 1401, 1401, 1401, 1401, 1401,
            1401, 1956, 2017, 2017, 2017, 2017, 2017, 2017, 3250, 3319, 3319, 3319, 3319, 3319, 3319};

    private TextFragment.ITextCallback mITextCallback;
    private BackgroundFragment.IBackgroundCallback mIBackgroundCallback;
    private TextEntity mTextEntity;

    private OverlayFragment.IOverlayColor mIOverlayColor;
    private Resources resources;

    /**
     * Updated on every preset tap or picker result. When the text entity has a gradient, its first
     * colour is copied in here.
     */
    private String currentColor;

    public ColorFragment() {
        currentColor = XorStringDecoder.decodeShorts(short_, 0, 7, 1687);
    }

    /**
     * Keeps the entity only if it is a TextEntity. Otherwise mTextEntity stays null, and
     * updateColor skips the text path.
     */
    public ColorFragment(Resources resources, TextFragment.ITextCallback iTextCallback, MotionEntity motionEntity) {
        currentColor = XorStringDecoder.decodeShorts(short_, 21, 7, 3217);
        this.mITextCallback = iTextCallback;
        if (motionEntity instanceof TextEntity) {
            this.mTextEntity = (TextEntity) motionEntity;
        }
        this.resources = resources;
    }

    /**
     * The arguments are used only when no instance exists. A later call with different arguments
     * returns the existing fragment unchanged until onDestroyView resets instance.
     */
    public static synchronized ColorFragment getInstance(Resources resources, TextFragment.ITextCallback iTextCallback, MotionEntity motionEntity) {
        if (instance == null) {
            instance = new ColorFragment(resources, iTextCallback, motionEntity);
        }
        return instance;
    }

    public ColorFragment(Resources resources, OverlayFragment.IOverlayColor iOverlayColor) {
        currentColor = XorStringDecoder.decodeShorts(short_, 14, 7, 1927);
        this.mIOverlayColor = iOverlayColor;
        this.resources = resources;
    }

    /**
     * Uses the same instance field as the text and background variants, so a fragment already
     * built by one of them is returned here instead.
     */
    public static synchronized ColorFragment getInstance(Resources resources, OverlayFragment.IOverlayColor iOverlayColor) {
        if (instance == null) {
            instance = new ColorFragment(resources, iOverlayColor);
        }
        return instance;
    }

    public ColorFragment(Resources resources, BackgroundFragment.IBackgroundCallback iBackgroundCallback, String bgColor) {
        this.currentColor = XorStringDecoder.decodeShorts(short_, 7, 7, 1311);
        this.mIBackgroundCallback = iBackgroundCallback;
        // Replaces the decoded value assigned just above, so bgColor is what the list highlights
        // and the picker opens with.
        this.currentColor = bgColor;
        this.resources = resources;
    }

    public static synchronized ColorFragment getInstance(Resources resources, BackgroundFragment.IBackgroundCallback iBackgroundCallback, String bgColor) {
        if (instance == null) {
            instance = new ColorFragment(resources, iBackgroundCallback, bgColor);
        }
        return instance;
    }


    /**
     * Switches to a new entity. It takes the gradient's first colour when one exists and otherwise
     * keeps the previous currentColor. colorAdabters is used without a null check, so this must
     * run after onCreateView.
     */
    public void updateEntity(MotionEntity motionEntity) {
        mTextEntity = null;
        if (motionEntity instanceof TextEntity) {
            mTextEntity = (TextEntity) motionEntity;
        }
        if (mTextEntity != null && mTextEntity.getLayer().getFont().getGradient() != null) {
            currentColor = mTextEntity.getLayer().getFont().getGradient().getFirstColor();
        }
        colorAdabters.resetColor(currentColor);
    }

    /**
     * Same as updateEntity but keeps the current entity. It also requires the adapter created in
     * onCreateView.
     */
    public void updatePickerColor() {
        if (mTextEntity != null && mTextEntity.getLayer().getFont().getGradient() != null) {
            currentColor = mTextEntity.getLayer().getFont().getGradient().getFirstColor();
        }
        colorAdabters.resetColor(currentColor);
    }

    /**
     * Can be called before the view exists: the colour is stored, and the adapter is reset only if
     * it has already been created.
     */
    public void updatePickerColor(String color) {
        currentColor = color;
        if (colorAdabters != null) {
            colorAdabters.resetColor(currentColor);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    private FragmentColorBinding mFragmentColorBinding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFragmentColorBinding = FragmentColorBinding.inflate(inflater, container, false);
        view = mFragmentColorBinding.getRoot();
        recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listColor = Common.getListColor();
        colorAdabters = new ColorAdabters(listColor, iColorSolid);

        // With no item animator, adapter updates redraw without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(colorAdabters);

        // Starts the picker dialog from the entity's gradient colour instead of the constructor's
        // value.
        if (mTextEntity != null && mTextEntity.getLayer().getFont().getGradient() != null) {
            currentColor = mTextEntity.getLayer().getFont().getGradient().getFirstColor();
        }

        view.findViewById(R.id.lnOpenPicker).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_pick_color).setOnClickListener(onPickerColorListener);
        return view;
    }

    /**
     * Puts the selected item's start at half the list width minus 50 px. For example, a 1080 px
     * wide list gives an offset of 490 px, which places the item near the centre.
     */
    private void scrollToSelectedPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int selectedPosition = colorAdabters.getSelected();
            layoutManager.scrollToPositionWithOffset(
                selectedPosition,
                recyclerView.getWidth() / 2 - 50
            );
        }
    }

    /**
     * True while a picker dialog is open. onClickListener sets it and both iPickColor callbacks
     * clear it, so repeated taps open only one dialog.
     */
    boolean isDialogShow;

    /**
     * Handles the dialog result. It applies the colour to the target first, then records it and
     * moves the adapter's highlight to it.
     */
    private ColorPicker.Listener iPickColor = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(String colorCode) {
            updateColor(colorCode);
            isDialogShow = false;
            currentColor = colorCode;
            if (colorAdabters != null) {
                colorAdabters.resetColor(colorCode);
            }
        }

        @Override
        public void onCancel() {
            isDialogShow = false;
        }
    };

    /**
     * Sends one colour to every callback that is set. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse. When the text entity already has this
     * colour the method returns at once, so the background and overlay callbacks are skipped as
     * well.
     */
    private void updateColor(String colorCode) {
        if (mITextCallback != null && mTextEntity != null) {
            if (mTextEntity.getColor() == Color.parseColor(colorCode)) {
                return;
            }
            mTextEntity.addColor(getContext(), colorCode);
            mTextEntity.updateEntity();
            mITextCallback.onUpdate(mTextEntity, EntityAction.COLOR_TEXT);
        }

        if (mIBackgroundCallback != null) {
            mIBackgroundCallback.onChangeBgColor(Color.parseColor(colorCode));
        }

        if (mIOverlayColor != null) {
            mIOverlayColor.addColor(Color.parseColor(colorCode));
        }
    }

    /**
     * Called by the adapter when a preset is tapped. After updating, it scrolls so the selected
     * item sits near the middle.
     */
    private final ColorAdabters.IColorSolid iColorSolid = new ColorAdabters.IColorSolid() {

        @Override
        public void addColor(String colorCode) {
            updateColor(colorCode);
            currentColor = colorCode;
            scrollToSelectedPosition();
        }
    };

    /**
     * Asks each callback that is set to open its own picker. The text callback is given the FILL
     * picker type and is only called when a text entity is held.
     */
    private View.OnClickListener onPickerColorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIBackgroundCallback != null)
                mIBackgroundCallback.onPickerColor();

            if (mITextCallback != null && mTextEntity != null) {
                mITextCallback.onPickerColor(mTextEntity, PickerColorType.FILL);
            }

            if (mIOverlayColor != null)
                mIOverlayColor.onPickerColor();
        }
    };

    /**
     * Drops the callbacks, entity, adapter, list and binding references and clears the shared
     * instance. As a result, the next getInstance call builds a new fragment with the arguments it
     * receives.
     */
    @Override
    public void onDestroyView() {
        mITextCallback = null;
        mIBackgroundCallback = null;
        mIOverlayColor = null;
        mTextEntity = null;
        onClickListener = null;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (colorAdabters != null) {
            colorAdabters.clear();
            colorAdabters = null;
        }
        if (listColor != null) {
            listColor.clear();
            listColor = null;
        }
        if (mFragmentColorBinding != null) {
            if (view != null) {
                mFragmentColorBinding.getRoot().removeView(view);
                view = null;
            }
            mFragmentColorBinding = null;
        }
        iPickColor = null;
        instance = null;
        onPickerColorListener = null;
        super.onDestroyView();
    }

    /**
     * Opens the solid colour picker on currentColor. The isDialogShow check makes a second tap
     * while the dialog is open do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isDialogShow) {
                isDialogShow = true;
                ColorPicker.showSolid(resources, getActivity(), iPickColor, currentColor, false);
            }
        }
    };
}
