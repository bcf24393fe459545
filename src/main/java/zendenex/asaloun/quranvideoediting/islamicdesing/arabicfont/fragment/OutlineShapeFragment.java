/*
 * Builds the outline panel for a shape-editing screen, letting the user switch a GeometrieEntity's
 * outline on or off, set its width with a seek bar and pick its colour or gradient. Each edit is
 * written into the entity's shape attributes and then reported through the IGeomtrieSetup
 * callback's onUpdate with COLOR_OUTLINE_IMG. One cached instance is handed out by getInstance and
 * cleared in onDestroyView. onCreateView must run before the view-touching methods. It finds the
 * swatch, seek bar and checkbox that those methods use, and updateEntity does nothing until the
 * binding exists.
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

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentOutlineBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OutlineColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class OutlineShapeFragment extends Fragment {
    /**
     * Encoded default outline colour, decoded by XorStringDecoder only when an outline is created
     * from scratch in updateLayoutOutline.
     */
    private static final short[] ENCODED_OUTLINE_COLOR = {489, 428, 428, 428, 428, 428, 428};
    private RoundRectView hint_color_outline_view;
    private FragmentOutlineBinding mFragmentOutlineBinding;
    private SeekBar seekBarOutline;
    private CheckBox checkBox;
    private boolean isShowDialog;
    /**
     * Divisor between seek bar progress and stored outline width; with the seek bar max of 20 set
     * in onCreateView, widths run from 0 to 0.02.
     */
    private final int PERCENTAGE = 1000;
    private final float DEFAULT_OUTLINE = 0.001f;
    /**
     * Outline object last read from or installed on the entity; updateLayoutOutline only clears
     * the entity's outline when this is non-null.
     */
    OutlineColor mOutline;
    private Resources res;
    /**
     * Callback
     */
    private EditGeometrieFragment.IGeomtrieSetup mIImageSetup;
    /**
     * Stays null when the constructor receives a MotionEntity that is not a GeometrieEntity, and
     * most handlers below then skip their work.
     */
    private GeometrieEntity geometrieEntity;

    /**
     * With this constructor res and the entity stay null, so onCreateView returns the inflated
     * layout without finding or wiring any of its views.
     */
    public OutlineShapeFragment() {
    }

    public OutlineShapeFragment(Resources res, EditGeometrieFragment.IGeomtrieSetup mIImageSetup, MotionEntity entity) {
        this.mIImageSetup = mIImageSetup;
        this.res = res;
        if (entity instanceof GeometrieEntity) {
            geometrieEntity = (GeometrieEntity) entity;
        }
    }

    public static OutlineShapeFragment instance;

    /**
     * Returns the cached fragment while one exists, so the arguments only take effect when
     * instance is null, on first use or after onDestroyView cleared it.
     */
    public synchronized static OutlineShapeFragment getInstance(Resources resources, EditGeometrieFragment.IGeomtrieSetup callback, GeometrieEntity bitmapItemTouch) {
        if (instance == null) {
            instance = new OutlineShapeFragment(resources, callback, bitmapItemTouch);
        }
        return instance;
    }

    /**
     * Lets outside code repaint the colour swatch; it is null-safe because the swatch is only
     * found once onCreateView has run with an entity and resources.
     */
    public void updateViewColor(String mColor) {
        if (hint_color_outline_view != null)
            hint_color_outline_view.setColor(mColor);
    }

    /**
     * Receives the ColorPicker result: a single colour is stored as a Gradient with both ends
     * equal, a gradient is stored as given, and the swatch and the open-dialog flag are reset
     * either way.
     */
    private ColorPicker.IPickColor iPickColor = new ColorPicker.IPickColor() {

        @Override
        public void onPickColor(String mColor) {
            if (mIImageSetup != null) {
                if (geometrieEntity != null) {
                    geometrieEntity.getShapesAttribues().getmOutlineColor().setColor_gradient(new Gradient(mColor, mColor));
                    updateShape();
                }
                hint_color_outline_view.setColor(mColor);
                isShowDialog = false;
            }
        }

        @Override
        public void onPickColor(Gradient gradient) {
            if (mIImageSetup != null) {
                if (geometrieEntity != null) {
                    geometrieEntity.getShapesAttribues().getmOutlineColor().setColor_gradient(gradient);
                    updateShape();
                }
                hint_color_outline_view.setColor(gradient);
                isShowDialog = false;
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    private View.OnClickListener onClickListenerOutline = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The flag stops repeated taps from opening a second picker; it is cleared again in
            // iPickColor's callbacks.
            if (!isShowDialog) {
                isShowDialog = true;
                if (geometrieEntity != null) {
                    ColorPicker.show(getResources(), getActivity(), iPickColor, geometrieEntity.getShapesAttribues().getmOutlineColor().getColor_gradient());
                }
            }
        }
    };

    /**
     * Change Outline.
     */
    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Passing true makes updateLayoutOutline write the outline onto the entity when
            // checked, rather than only refreshing the views.
            updateLayoutOutline(mFragmentOutlineBinding.getRoot(), isChecked, true);
        }
    };

    /**
     * Set the outline width.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            // Width is progress over PERCENTAGE, e.g. progress 5 gives 5 / 1000 = 0.005.
            float prev = seekBar.getProgress() * 1.0f / PERCENTAGE;
            if (mIImageSetup != null) {
                try {
                    if (geometrieEntity != null) {
                        // Skipping equal widths avoids a redundant onUpdate when the progress was
                        // just set from the stored width by updateSeekbar.
                        if (geometrieEntity.getShapesAttribues().getmOutlineColor() == null
                                || prev != geometrieEntity.getShapesAttribues().getmOutlineColor().getWidth()) {
                            updateStatuSizeOutline(mFragmentOutlineBinding.getRoot(), seekBar.getProgress());
                            geometrieEntity.getShapesAttribues().getmOutlineColor().setWidth(prev);
                            updateShape();
                        }
                    }
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The callback is told when a drag starts and ends, through onGoneSelected and
            // onVisibleSelected.
            if (mIImageSetup != null)
                mIImageSetup.onGoneSelected();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mIImageSetup != null)
                mIImageSetup.onVisibleSelected();
        }
    };

    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A second colour path: instead of opening ColorPicker here, it asks the callback to
            // show its own picker for the OUTLINE type.
            if (mIImageSetup != null) {
                if (geometrieEntity != null)
                    mIImageSetup.onPickerColor(geometrieEntity, PickerColorType.OUTLINE);
            }
        }
    };

    /**
     * The label shows the raw progress (0 to 20), not the stored width.
     */
    private void updateStatuSizeOutline(View rootView, int progress) {
        TextView txtPercentOutline = rootView.findViewById(0x7f091161 ^ 0x96b ^ 0x6a9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e4")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e4"));
        String mString = String.valueOf(progress);
        txtPercentOutline.setText(mString);
    }

    private void updateLayoutOutline(View rootView, boolean isVisibility, boolean isUpdate) {
        if (isVisibility) {
            rootView.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.VISIBLE);
            if (geometrieEntity != null) {
                if (isUpdate) {
                    if (geometrieEntity.getShapesAttribues().getmOutlineColor() == null) {
                        // A missing outline gets a default width of 0.001, which maps to progress
                        // 1 in updateSeekbar.
                        mOutline = new OutlineColor(0.001f, XorStringDecoder.decodeShorts(ENCODED_OUTLINE_COLOR, 0, 7, 458));
                    }
                    geometrieEntity.getShapesAttribues().setmOutlineColor(mOutline);
                    updateSeekbar();
                    updateShape();
                    hint_color_outline_view.setColor(geometrieEntity.getShapesAttribues().getmOutlineColor().getColor_gradient().getFirstColor());
                } else {
                    if (geometrieEntity.getShapesAttribues().getmOutlineColor() != null)
                        hint_color_outline_view.setColor(geometrieEntity.getShapesAttribues().getmOutlineColor().getColor_gradient().getFirstColor());
                }
            }

        } else {
            // Unchecking removes the outline from the entity and notifies the callback, then hides
            // both the colour row and the width row.
            if (mOutline != null) {
                if (mIImageSetup != null) {
                    if (geometrieEntity != null) {
                        geometrieEntity.getShapesAttribues().setmOutlineColor(null);
                        mIImageSetup.onUpdate(geometrieEntity, EntityAction.COLOR_OUTLINE_IMG);
                    }
                }
            }
            rootView.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.GONE);
            rootView.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.GONE);
        }
    }

    private void updateShape() {
        if (mIImageSetup != null)
            mIImageSetup.onUpdate(geometrieEntity, EntityAction.COLOR_OUTLINE_IMG);
    }

    private void updateSeekbar() {
        if (geometrieEntity.getShapesAttribues().getmOutlineColor() != null) {
            // The cast truncates, e.g. a stored width of 0.0057 gives 5.7 and then progress 5.
            int progress = (int) (geometrieEntity.getShapesAttribues().getmOutlineColor().getWidth() * PERCENTAGE);
            seekBarOutline.setProgress(progress);
            updateStatuSizeOutline(mFragmentOutlineBinding.getRoot(), progress);
        }
    }

    /**
     * Re-targets the panel at another entity, syncing the checkbox, the visibility of the rows and
     * the seek bar to that entity's outline.
     */
    public void updateEntity(GeometrieEntity bitmapItemTouch) {
        if (mFragmentOutlineBinding == null) {
            return;
        }
        this.geometrieEntity = bitmapItemTouch;
        mOutline = geometrieEntity.getShapesAttribues().getmOutlineColor();
        boolean isEnableOutline = mOutline != null && mOutline.getWidth() > 0;
        // A programmatic setChecked still fires changeListenerOutline when the state changes, so
        // here the outline can be written back to the entity through the isUpdate path.
        checkBox.setChecked(isEnableOutline);
        updateLayoutOutline(mFragmentOutlineBinding.getRoot(), isEnableOutline, false);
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
        View rootView = mFragmentOutlineBinding.getRoot();
        if (geometrieEntity == null || res == null)
            return rootView;
        hint_color_outline_view = (RoundRectView) rootView.findViewById(0x7f139235 ^ 0x262a ^ 0x1a97
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06df"));
        hint_color_outline_view.setOnClickListener(onClickListenerOutline);
        mOutline = geometrieEntity.getShapesAttribues().getmOutlineColor();
        seekBarOutline = (SeekBar) rootView.findViewById(0x7f092fa0 ^ 0x148c ^ 0x16c6 ^ 0x2266
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06df"));
        checkBox = (CheckBox) rootView.findViewById(0x7f090eec ^ 0x3d6 ^ 0xd1e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06e8"));
        // An outline counts as enabled only when it exists and has a width above zero.
        boolean isEnableOutline = mOutline != null && mOutline.getWidth() > 0;
        checkBox.setChecked(isEnableOutline);
        updateLayoutOutline(rootView, isEnableOutline, false);
        // The listener is attached after setChecked so that the initial sync does not trigger the
        // writing path.
        checkBox.setOnCheckedChangeListener(changeListenerOutline);
        checkBox.setText(res.getString(0x7f111f36 ^ 0x1a3a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e0")));
        checkBox.setTypeface(Common.getFontApp(getContext(), res));
        seekBarOutline.setMax(20);
        if (mOutline != null) {
            updateSeekbar();
        }
        seekBarOutline.setOnSeekBarChangeListener(seekBarChangeListener);
        View mColor_outline_text = rootView.findViewById(0x7f09039c ^ 0x1879 ^ 0x114b ^ 0xc87 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e4\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e7"));
        mColor_outline_text.setOnClickListener(onClickPickerOutline);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static instance makes the next getInstance call build a fresh fragment, and
        // nulling the fields drops references to the entity, the callback and the view.
        instance = null;
        mIImageSetup = null;
        geometrieEntity = null;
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
