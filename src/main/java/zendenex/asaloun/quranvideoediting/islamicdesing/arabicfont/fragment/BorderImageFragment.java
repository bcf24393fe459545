/*
 * Provides a settings panel for turning a border on or off on the current image or shape entity,
 * and for setting the border's width, color and style. The entity arrives through the constructor
 * or updateEntity, and mImageEntity or mShapesEntity is set according to its type. Each user
 * change edits that entity's BorderImg. updateImage or updateShape then re-renders the entity on a
 * background thread and reports to the IImageSetup host on the UI thread. The style list is built
 * after layout, and the chosen position is stored through LocalPersistence. onDestroyView clears
 * the listeners, the entity fields, the host and the static instance.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBorderImageBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.BorderTypeAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BorderImgType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BorderImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BorderTypeImg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class BorderImageFragment extends Fragment {
    /**
     * Index into the list built by getList, whose entry 2 is GRID, so it matches the initial value
     * of borderTypeImg.
     */
    private static final int DEFAULT_SELECTED = 2;
    private FragmentBorderImageBinding mBorderImageBinding;
    private SeekBar seekBarOutline;
    private RoundRectView hint_color_outline;
    private CheckBox switch_outline;
    private RecyclerView recyclerView;
    private BorderTypeAdabters adabters;
    private BorderImg borderImg;
    /**
     * Style given to a BorderImg that updateLayoutOutline creates from scratch; iBorderCallback
     * updates it whenever the user picks a style.
     */
    private BorderImgType borderTypeImg = BorderImgType.GRID;
    /**
     * Keeps onClickListenerOutline from opening a second ColorPicker while one is open; each
     * iPickColor callback clears it again.
     */
    private boolean isShowDialog;

    /**
     * Source of label strings and the app font; onCreateView wires the views only when this is
     * non-null.
     */
    private Resources resources;
    /**
     * With this constructor resources and both entity fields stay null, so onCreateView returns
     * the inflated layout without wiring any controls.
     */
    public BorderImageFragment() {

    }

    /**
     * Keeps the entity in whichever typed field matches its class; an entity of another type
     * leaves both fields null.
     */
    public BorderImageFragment(Resources resources, ImageSettupFragment.IImageSetup mIImageSetup, MotionEntity mCurrentEntity) {
        this.mIImageSetup = mIImageSetup;
        if (mCurrentEntity instanceof ImageEntity) {
            this.mImageEntity = (ImageEntity) mCurrentEntity;
        }
        if (mCurrentEntity instanceof ShapesEntity)
            this.mShapesEntity = (ShapesEntity) mCurrentEntity;
        this.resources = resources;
    }

    /**
     * Cached fragment returned by getInstance until onDestroyView sets it back to null.
     */
    public  static BorderImageFragment instance;

    /**
     * Creates the fragment only on the first call; later calls return the cached one and ignore
     * their arguments until onDestroyView clears instance.
     */
    public static synchronized BorderImageFragment getInstance(Resources resources, ImageSettupFragment.IImageSetup mIImageSetup, MotionEntity mCurrentEntity) {
        if (instance == null) {
            instance = new BorderImageFragment(resources, mIImageSetup, mCurrentEntity);
        }
        return instance;
    }

    /**
     * Fills the section labels with strings from the supplied resources instead of those in the
     * layout.
     */
    private void udpateView(View view) {
        TextView tv_color_outline = view.findViewById(0x7f13bfe1 ^ 0x20f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e6"));
        tv_color_outline.setText(resources.getString(0x7f0babf6 ^ 0x177 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e5")));
        TextView tv_width_outline = view.findViewById(0x7f096e9c ^ 0xbfe ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e5\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e6"));
        tv_width_outline.setText(resources.getString(0x7f1160e8 ^ 0x15d3 ^ 0x161a ^ 0x11a1
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8\u06e5")));
        TextView tv_type_outline = view.findViewById(0x7f0971a1 ^ 0xe31 ^ 0xc2f ^ 0x1b31
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e7\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06df\u06e8"));
        tv_type_outline.setText(resources.getString(0x7f110791 ^ 0x1bf5 ^ 0x1d22
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e8")));
        TextView tv_type_outlines = view.findViewById(0x7f096c28 ^ 0x710 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e4\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e5"));
        tv_type_outlines.setText(resources.getString(0x7f0bbd26 ^ 0xf27 ^ 0x758 ^ 0xe97
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e1")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Points the panel at a new entity; it does nothing before onCreateView has inflated the
     * binding.
     */
    public void updateEntity(MotionEntity mCurrentEntity) {
        if (mBorderImageBinding == null) return;
        // Both fields are cleared first, so a switch from an image to a shape does not leave the
        // old entity set and edited by later changes.
        mImageEntity = null;
        mShapesEntity = null;
        if (mCurrentEntity instanceof ImageEntity) {
            mImageEntity = (ImageEntity) mCurrentEntity;
        }
        if (mCurrentEntity instanceof ShapesEntity)
            mShapesEntity = (ShapesEntity) mCurrentEntity;
        boolean isCheckBG;
        if (mImageEntity != null) {
            borderImg = mImageEntity.getBorderImg();
        }
        if (mShapesEntity != null) {
            borderImg = mShapesEntity.getBorderImg();
        }
        // A border only counts as enabled when its width is above zero; a width of 0 shows the
        // switch unchecked.
        if (borderImg != null && borderImg.getWidth() > 0F) {
            isCheckBG = true;
        } else {
            isCheckBG = false;
        }
        // setChecked fires changeListenerOutline when the state actually changes, which runs
        // updateLayoutOutline with refresh on before the call below.
        switch_outline.setChecked(isCheckBG);
        // With refresh off, the checked path only shows the panels and the color swatch; the
        // unchecked path still clears a non-null border from the entity.
        updateLayoutOutline(mBorderImageBinding.getRoot(), isCheckBG, false);
        if (borderImg != null)
            updateSeekbar();
    }

    private ImageEntity mImageEntity;
    private ShapesEntity mShapesEntity;
    private ImageSettupFragment.IImageSetup mIImageSetup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBorderImageBinding = FragmentBorderImageBinding.inflate(inflater, container, false);
        View view = this.mBorderImageBinding.getRoot();

        // Setup needs both the resources and an entity; otherwise the bare layout is returned and
        // the control fields stay null.
        if (resources != null && (this.mShapesEntity != null || this.mImageEntity != null)) {
            udpateView(view);
            hint_color_outline = view.findViewById(0x7f094b83 ^ 0x21ff
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e4"));
            hint_color_outline.setOnClickListener(onClickListenerOutline);
            if (mImageEntity != null) {
                borderImg = mImageEntity.getBorderImg();
            }
            if (mShapesEntity != null) {
                borderImg = mShapesEntity.getBorderImg();
            }
            seekBarOutline = view.findViewById(0x7f13802c ^ 0x24e0 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e2"));
            recyclerView = view.findViewById(0x7f13cb7a ^ 0x20c8 ^ 0x21e3 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e3\u06e1"));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            // Without an item animator, reselecting a style redraws the row without change
            // animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            // Posted so that it runs after layout, when view.getWidth() is measured; for a 1080 px
            // wide panel each item gets 108 px.
            view.post(new Runnable() {
                @Override
                public void run() {
                    int size = (int) (view.getWidth() * 0.1F);
                    int type = DEFAULT_SELECTED;
                    // The saved position is used only when the entity already has a border; a new
                    // border starts at index 2, GRID.
                    if (borderImg != null) {
                        type = LocalPersistence.getPosBorderImg(getContext());
                    }
                    adabters =
                            new BorderTypeAdabters(size, iBorderCallback, getList(), type);
                    recyclerView.setAdapter(adabters);
                    recyclerView.scrollToPosition(type);
                }
            });
            switch_outline = view.findViewById(0x7f09068d ^ 0x21f1 ^ 0x25fa
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e5"));
            boolean isCheckBG;
            if (borderImg != null && borderImg.getWidth() > 0F) {
                isCheckBG = true;
            } else {
                isCheckBG = false;
            }
            switch_outline.setChecked(isCheckBG);
            switch_outline.setText(resources.getString(0x7f111314 ^ 0x693
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e0")));
            switch_outline.setTypeface(Common.getFontApp(getContext(), resources));
            updateLayoutOutline(view, isCheckBG, false);
            // The listener is attached after setChecked above, so the initial state does not
            // trigger updateLayoutOutline with refresh on.
            switch_outline.setOnCheckedChangeListener(changeListenerOutline);
            if (borderImg != null)
                updateSeekbar();
            // Progress is divided by 100 on release, so the bar covers widths from 0 to 0.13.
            seekBarOutline.setMax(13);
            seekBarOutline.setOnSeekBarChangeListener(seekBarChangeListener);
            view.findViewById(0x7f13a52c ^ 0xfb ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e3")).setOnClickListener(onClickPickerOutline);
        }
        return view;
    }

    /**
     * A no-op until onCreateView has found the swatch view.
     */
    public void updateViewColor(String color) {
        if (hint_color_outline != null) {
            hint_color_outline.setColor(color);
        }
    }

    /**
     * The order of the entries defines the positions used by DEFAULT_SELECTED and by the position
     * saved in LocalPersistence, so reordering changes which style those indexes pick.
     */
    private List<BorderTypeImg> getList() {
        List<BorderTypeImg> list = new ArrayList<>();
        list.add(new BorderTypeImg(BorderImgType.OUTLINE, R.drawable.border_img_type1));
        list.add(new BorderTypeImg(BorderImgType.FILL, R.drawable.border_img_type2));
        list.add(new BorderTypeImg(BorderImgType.GRID, R.drawable.border_img_type4));
        list.add(new BorderTypeImg(BorderImgType.INSIDE, R.drawable.border_imh_type8));
        return list;
    }

    /**
     * Changes only the style of the entity's existing border and re-renders it; nothing happens
     * without a host.
     */
    private void setType(BorderImgType type) {
        if (mIImageSetup != null) {

            if (mImageEntity != null) {
                mImageEntity.getBorderImg().setType(type);
                updateImage();
            }
            if (mShapesEntity != null) {
                mShapesEntity.getBorderImg().setType(type);
                updateShape();
            }
        }
    }

    /**
     * Shows the raw seek bar progress, for example 5 for a width of 0.05.
     */
    private void updateStatuSizeOutline(View view, int distance) {
        TextView tv_width_outline_text = view.findViewById(0x7f0906cf ^ 0x1030 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06e1"));
        tv_width_outline_text.setText(String.valueOf(distance));
    }

    /**
     * Input to XorStringDecoder, which, together with the key 981, gives the default border color.
     */
    private static final short[] lookupValues = {1014, 999, 944, 999, 944, 999, 944};

    /**
     * Shows or hides the outline settings and applies or removes the border on the entity.
     */
    private void updateLayoutOutline(View view, boolean isCheck, boolean refeshEntity) {
        if (isCheck) {
            view.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_type_border).setVisibility(View.VISIBLE);
            // Built on every checked call, but used only when a new BorderImg has to be created.
            String defaultColor = XorStringDecoder.decodeShorts(lookupValues, 0, 7, 981);
            if (mImageEntity != null) {
                if (refeshEntity) {
                    // A new border, with width 0.02 (seek bar progress 2), is made only when
                    // neither the entity nor this fragment has one. Otherwise the cached borderImg
                    // is reattached, so turning the switch off and on again restores the previous
                    // width, color and style.
                    if (mImageEntity.getBorderImg() == null && borderImg == null) {
                        borderImg = new BorderImg(0.02F, defaultColor, borderTypeImg);
                    }
                    mImageEntity.setBorderImg(borderImg);
                    updateSeekbar();
                    updateImage();
                }
                // Runs even when refresh is off, so the swatch always shows the first gradient
                // color of the entity's current border.
                hint_color_outline.setColor(mImageEntity.getBorderImg().getGradient().getFirstColor());
            }
            if (mShapesEntity != null) {
                if (refeshEntity) {
                    if (mShapesEntity.getBorderImg() == null && borderImg == null) {
                        borderImg = new BorderImg(0.02F, defaultColor, borderTypeImg);
                    }
                    mShapesEntity.setBorderImg(borderImg);
                    updateSeekbar();
                    updateShape();
                }
                hint_color_outline.setColor(mShapesEntity.getBorderImg().getGradient().getFirstColor());
            }

        } else {
            // Removing the border needs a cached border and a host; borderImg itself is kept, so
            // it can be reattached later.
            if (borderImg != null && mIImageSetup != null) {
                if (mImageEntity != null) {
                    mImageEntity.setBorderImg(null);
                    updateImage();
                }
                if (mShapesEntity != null) {
                    mShapesEntity.setBorderImg(null);
                    updateShape();
                }
            }
            view.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.GONE);
            view.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.GONE);
            view.findViewById(R.id.layout_type_border).setVisibility(View.GONE);
        }
    }

    /**
     * Opens the in-fragment ColorPicker on the current border's gradient; the isShowDialog flag
     * ignores taps while the picker is open.
     */
    private View.OnClickListener onClickListenerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                if (mImageEntity != null) {
                    ColorPicker.show(resources, getActivity(), iPickColor, mImageEntity.getBorderImg().getGradient());
                }
                if (mShapesEntity != null) {
                    ColorPicker.show(resources, getActivity(), iPickColor, mShapesEntity.getBorderImg().getGradient());
                }
            }
        }
    };

    /**
     * A change by the user both toggles the panels and applies or removes the border, because
     * refresh is on.
     */
    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateLayoutOutline(mBorderImageBinding.getRoot(), isChecked, true);
        }
    };

    /**
     * Only the release of the thumb is applied, so dragging does not re-render the entity for each
     * step.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress 5 becomes width 0.05.
            float new_progress = (float) seekBar.getProgress() / 100F;
            if (mIImageSetup != null) {

                if (mImageEntity != null) {
                    // A release at the unchanged width returns early, which skips the label update
                    // and the re-render.
                    if (mImageEntity.getBorderImg().getWidth() == new_progress) {
                        return;
                    }
                    updateStatuSizeOutline(mBorderImageBinding.getRoot(), seekBar.getProgress());
                    mImageEntity.getBorderImg().setWidth(new_progress);
                    updateImage();
                }
                if (mShapesEntity != null) {
                    if (mShapesEntity.getBorderImg().getWidth() == new_progress) {
                        return;
                    }
                    updateStatuSizeOutline(mBorderImageBinding.getRoot(), seekBar.getProgress());
                    mShapesEntity.getBorderImg().setWidth(new_progress);
                    updateShape();
                }
            }
        }
    };

    /**
     * Receives the result of ColorPicker; the flag is cleared only when a host is set.
     */
    private ColorPicker.IPickColor iPickColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            if (mIImageSetup != null) {
                if (mImageEntity != null) {
                    // A single color is stored as a gradient whose two ends are the same.
                    mImageEntity.getBorderImg().setGradient(new Gradient(color, color));
                    updateImage();
                }
                if (mShapesEntity != null) {
                    mShapesEntity.getBorderImg().setGradient(new Gradient(color, color));
                    updateShape();
                }
                hint_color_outline.setColor(color);
                isShowDialog = false;
            }
        }

        @Override
        public void onPickColor(Gradient gradient) {
            if (mIImageSetup != null) {
                if (mImageEntity != null) {
                    mImageEntity.getBorderImg().setGradient(gradient);
                    updateImage();
                }
                if (mShapesEntity != null) {
                    mShapesEntity.getBorderImg().setGradient(gradient);
                    updateShape();
                }
                hint_color_outline.setColor(gradient);
                isShowDialog = false;
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Re-renders the shape off the UI thread and tells the host when it is done. The progress
     * indicator is shown only when the shape has an outline, but onProgress(false) is always sent
     * afterwards.
     */
    private void updateShape() {
        if (mIImageSetup != null) {
            if (mShapesEntity.getOutline() != null) {
                mIImageSetup.onProgress(true);
            }
            // Taken here because onDestroyView clears the fields, and the fragment may be
            // detached, while the thread runs.
            final FragmentActivity activity = getActivity();
            final ImageSettupFragment.IImageSetup setup = mIImageSetup;
            final ShapesEntity entity = mShapesEntity;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    entity.updateEntity();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setup.onUpdate(entity, EntityAction.COLOR_OUTLINE_IMG);
                            setup.onProgress(false);

                        }
                    });
                }
            }).start();
        }
    }


    private void updateImage() {
        if (mIImageSetup != null) {
            if (mImageEntity.getOutline() != null) {
                mIImageSetup.onProgress(true);
            }
            // entity.updateEntity runs on the new thread, and the host receives onUpdate only
            // after it returns, through the captured activity.
            final FragmentActivity activity = getActivity();
            final ImageSettupFragment.IImageSetup setup = mIImageSetup;
            final ImageEntity entity = mImageEntity;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    entity.updateEntity();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setup.onUpdate(entity, EntityAction.COLOR_OUTLINE_IMG);
                            setup.onProgress(false);

                        }
                    });
                }
            }).start();
        }
    }


    /**
     * Unlike onClickListenerOutline, this hands color picking to the host, tagged BORDER_IMAGE,
     * and edits nothing here.
     */
    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIImageSetup != null) {
                if (mImageEntity != null) {
                    mIImageSetup.onPickerColor(mImageEntity, PickerColorType.BORDER_IMAGE);
                }
                if (mShapesEntity != null) {
                    mIImageSetup.onPickerColor(mShapesEntity, PickerColorType.BORDER_IMAGE);
                }
            }
        }
    };

    /**
     * Inverse of the seek bar mapping: width 0.02 becomes progress 2. It needs borderImg and
     * seekBarOutline to be non-null.
     */
    private void updateSeekbar() {
        int progress = (int) (borderImg.getWidth() * 100F);
        seekBarOutline.setProgress(progress);
        updateStatuSizeOutline(mBorderImageBinding.getRoot(), progress);
    }


    /**
     * Applies the picked style to the entity, remembers it for borders created later, and saves
     * the row position so the next time the list is built it scrolls to it.
     */
    private BorderTypeAdabters.IBorderCallback iBorderCallback = new BorderTypeAdabters.IBorderCallback() {
        @Override
        public void onAdd(BorderImgType type, int position) {
            setType(type);
            borderTypeImg = type;
            LocalPersistence.savePosBorderImg(getContext(), position);
        }
    };

    /**
     * Drops the callbacks, the entity fields and the host, so that later work can no longer reach
     * this fragment's views. Clearing instance makes the next getInstance call create a new
     * fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        iBorderCallback = null;
        instance = null;
        mIImageSetup = null;
        mImageEntity = null;
        mShapesEntity = null;
        onClickListenerOutline = null;
        changeListenerOutline = null;
        seekBarChangeListener = null;
        iPickColor = null;
        onClickPickerOutline = null;
        if (mBorderImageBinding != null) {
            // Empties the root view before the binding reference is dropped.
            mBorderImageBinding.getRoot().removeAllViews();
            mBorderImageBinding = null;
        }
    }
}
