/*
 * Lets the user set the tachkil colour of one TextEntity and pick which of its bitmap parts are
 * selected. A horizontal list of colour swatches, a picker dialog and an external picker hand a
 * colour string back here; it is parsed and written to the entity's layer through setColorTachkil,
 * and the callback is told to refresh. A second horizontal list shows the entity's part bitmaps,
 * and tapping one toggles its select flag in the layer's part list. The callback, the entity and
 * currentColor are shared by all these listeners. A static instance is reused until onDestroyView
 * resets it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentColorTachkilIslamBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.PartBitmapAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PartBitmapTachkil;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class ColorTachkilIslamFragment extends Fragment {

    // Encoded data for the default color strings
    private static final short[] encodedStrings = {544, 613, 613, 613, 613, 613, 613, 1518, 1451, 1451, 1451, 1451, 1451, 1451,
            803, 870, 870, 822, 865, 816, 816};

    /**
     * Swatch taps arrive here. The colour is applied to the entity before currentColor is
     * recorded, then the list is scrolled so the adapter's selected swatch stays in view.
     * Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    private final ColorAdabters.IColorSolid iColorSolid = new ColorAdabters.IColorSolid() {
        @Override
        public void addColor(String color) {
            int colorAdd = Color.parseColor(color);
            updateColor(colorAdd);
            currentColor = color;
            scrollToSelectedPosition();
        }
    };
    private ColorAdabters colorAdabters;
    private RecyclerView recyclerView;


    /**
     * The selected swatch is placed half the list width minus 50 px from the left edge. For
     * example, a width of 1080 gives an offset of 490. The recyclerView field is only assigned
     * inside the posted runnable in onCreateView.
     */
    private void scrollToSelectedPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(colorAdabters.getSelected(), recyclerView.getWidth() / 2 - 50);
        }

    }

    /**
     * Android recreates fragments through a public no-argument constructor. With this one, the
     * callback and entity stay null, so onCreateView returns the bare layout. The default colour
     * comes from elements 0 to 6 of encodedStrings with key 515.
     */
    public ColorTachkilIslamFragment() {
        currentColor = XorStringDecoder.decodeShorts(encodedStrings, 0, 7, 515);
    }


    /**
     * The default colour comes from elements 7 to 13 of encodedStrings with key 1485.
     */
    public ColorTachkilIslamFragment(TextFragment.ITextCallback iTextCallback, TextEntity textEntity) {
        currentColor = XorStringDecoder.decodeShorts(encodedStrings, 7, 7, 1485);
        this.mITextCallback = iTextCallback;
        this.mTextEntity = textEntity;
    }

    /**
     * Does nothing unless both the callback and the entity are set. Otherwise the colour is stored
     * on the layer first, so that updateColorTachkil sees the new value.
     */
    private void updateColor(Integer integer) {
        if (mITextCallback != null && mTextEntity != null) {
            mTextEntity.getLayer().setColorTachkil(integer);
            mITextCallback.updateColorTachkil(mTextEntity);
        }
    }

    private View view;


    /**
     * Hands colour picking to the callback with PickerColorType.TACHKIL instead of opening the
     * local dialog.
     */
    private View.OnClickListener onPickerColorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mITextCallback != null && mTextEntity != null) {
                mITextCallback.onPickerColor(mTextEntity, PickerColorType.TACHKIL);
            }
        }
    };

    public static ColorTachkilIslamFragment instance;

    /**
     * The arguments are used only when no instance exists. Later calls return the old fragment
     * with its old entity until onDestroyView clears instance, so switchEntity is how a new entity
     * gets in.
     */
    public static synchronized ColorTachkilIslamFragment getInstance(TextFragment.ITextCallback iTextCallback, TextEntity textEntity) {
        if (instance == null) {
            instance = new ColorTachkilIslamFragment(iTextCallback, textEntity);
        }
        return instance;
    }

    /**
     * Keeps repeated taps from stacking dialogs. It is cleared on both pick and cancel.
     */
    boolean isDialogShow;
    private ColorPicker.Listener iPickColor = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(String color) {
            // Besides applying the colour, resetColor makes the swatch list's selection match the
            // picked colour.
            updateColor(Color.parseColor(color));
            isDialogShow = false;
            currentColor = color;
            if (ColorTachkilIslamFragment.this.colorAdabters != null) {
                ColorTachkilIslamFragment.this.colorAdabters.resetColor(currentColor);
            }
        }

        @Override
        public void onCancel() {
            isDialogShow = false;
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isDialogShow) {
                isDialogShow = true;
                ColorPicker.showSolid(getResources(), getActivity(), iPickColor, currentColor, false);
            }
        }
    };


    private TextEntity mTextEntity;
    private TextFragment.ITextCallback mITextCallback;
    private List<String> listColor;
    private String currentColor;
    /**
     * Only records the colour and updates the swatch selection. Unlike the swatch and dialog
     * paths, it does not write to the entity.
     */
    public void updatePickerColor(String color) {
        this.currentColor = color;
        if (colorAdabters != null) {
            this.colorAdabters.resetColor(currentColor);
        }
    }

    /**
     * The entity and its layer must be non-null. A stored Integer colour is turned into hex; when
     * there is none, the default comes from elements 14 to 20 with key 768.
     */
    public void switchEntity(TextEntity textEntity) {
        this.mTextEntity = textEntity;
        if (mTextEntity.getLayer().getColorTachkil() != null) {
            this.currentColor = Utils.getHexColor(mTextEntity.getLayer().getColorTachkil());
        } else {
            this.currentColor = XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 768);
        }

        if (this.colorAdabters != null) {
            this.colorAdabters.resetColor(currentColor);
        }
    }

    private FragmentColorTachkilIslamBinding mFragmentTachkilColorBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFragmentTachkilColorBinding = FragmentColorTachkilIslamBinding.inflate(inflater, container, false);
        view = mFragmentTachkilColorBinding.getRoot();

        // Without an entity, no lists or click listeners are set up.
        if (mTextEntity == null) {
            return view;
        }
        if (mITextCallback != null) {
            mITextCallback.goneScaleXY();
        }

        // The swatch list is built after the view is laid out. Until then the recyclerView and
        // colorAdabters fields stay null, and the null checks elsewhere rely on that.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    recyclerView = view.findViewById(R.id.rcvColor);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    recyclerView.setItemViewCacheSize(30);
                    recyclerView.setDrawingCacheEnabled(true);
                    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    listColor = Common.getListColor();
                    colorAdabters = new ColorAdabters(listColor, iColorSolid);
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(colorAdabters);
                }
            }
        });

        Pair<List<Bitmap>, List<PartBitmapTachkil>> pair;
        // An empty part list means first use, so the entity is resized before its parts are cut.
        if (mTextEntity.getLayer().getListPartTextBitmap().size() < 1) {
            if (mTextEntity.getBitmap() != null) {
                // The centre is captured before resizing so that moveToEntityCenter can put the
                // entity back at the same point.
                PointF rootCenter = mTextEntity.absoluteCenter();
                float maxW = 1.38f;
                mTextEntity.setDefaultMaxW(maxW);
                // Font size is scaled by canvas width over bitmap width. For example, canvas 1000,
                // bitmap 500 and size 40 give 0.999*1000*40/500 = 79.92.
                mTextEntity.getLayer().getFont().setSize(0.999F * mTextEntity.getCanvasWidth() * mTextEntity.getLayer().getFont().getSize() / mTextEntity.getBitmap().getWidth());
                mTextEntity.getLayer().setClipHorizontal(0F);
                mTextEntity.getLayer().setClipVertical(0F);
                mTextEntity.getLayer().setExactWidth(maxW);
                mTextEntity.getLayer().setScale(true);
                // Bitmap width over canvas width, for example 500/1000 = 0.5.
                float scaleFirst = mTextEntity.getBitmap().getWidth() * 1.0f / mTextEntity.getCanvasWidth();
                mTextEntity.getLayer().setScale(scaleFirst);
                mTextEntity.updateEntity();
                mTextEntity.moveToEntityCenter(rootCenter, mTextEntity.getWidth(), mTextEntity.getHeight());

            }
            // The part list is stored on the layer so that selection flags survive the next time
            // this view opens.
            pair = mTextEntity.getPartBitmaps();
            mTextEntity.getLayer().setListPartTextBitmap(pair.second);
        } else {
            // The bitmaps are regenerated, but the stored part list is kept so that earlier
            // selections remain.
            Pair<List<Bitmap>, List<PartBitmapTachkil>> part = mTextEntity.getPartBitmaps();
            pair = new Pair<>(part.first, mTextEntity.getLayer().getListPartTextBitmap());
        }

        // This local list shows the parts and hides the swatch-list field of the same name.
        RecyclerView recyclerView = view.findViewById(R.id.rcv_character);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        PartBitmapAdabters adabters = new PartBitmapAdabters(pair, iPartTextBmp);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adabters);
        view.findViewById(R.id.llt_color).setOnClickListener(onClickListener);
        view.findViewById(R.id.llt_choose_color).setOnClickListener(onPickerColorListener);

        return view;
    }

    @Override
    public void onDestroyView() {

        // References and listeners are dropped and instance is cleared, so the next getInstance
        // call builds a fresh fragment.
        iPartTextBmp = null;
        onClickListener = null;
        onPickerColorListener = null;
        iPickColor = null;
        mITextCallback = null;
        mTextEntity = null;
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
        if (mFragmentTachkilColorBinding != null) {
            if (view != null) {
                mFragmentTachkilColorBinding.getRoot().removeView(view);
                view = null;
            }
            mFragmentTachkilColorBinding = null;
        }

        instance = null;
        super.onDestroyView();
    }

    /**
     * The position indexes the layer's part list, which is the same list the adapter received as
     * pair.second in both branches of onCreateView.
     */
    private PartBitmapAdabters.IPartTextBmp iPartTextBmp = new PartBitmapAdabters.IPartTextBmp() {
        @Override
        public void add(boolean isSelect, int position) {
            if (mTextEntity != null && mITextCallback != null) {
                mTextEntity.getLayer().getListPartTextBitmap().get(position).setSelect(isSelect);
                mITextCallback.updateColorTachkil(mTextEntity);
            }
        }
    };

}
