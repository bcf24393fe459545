/*
 * Lets the user switch a tint colour on or off for one image entity and choose that colour. A
 * checkbox writes the tint into the entity's adjust settings or clears it. A swatch opens a
 * ColorPicker dialog. Another view asks the host to pick the colour through
 * IImageSetup.onPickerColor. Every change is pushed to the host with mIImageSetup.onUpdate.
 * mFillColor mirrors the entity's tint. The static instance is shared until onDestroyView clears
 * it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentEditColorShapeBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DynamicBgAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class TintColorImageFragment extends Fragment {
    /**
     * Host callback for entity updates and picker requests; when it is null, onCreateView returns
     * the bare layout with nothing wired.
     */
    private ImageSettupFragment.IImageSetup mIImageSetup;
    private ImageEntity imageEntity;
    private RoundRectView hinColorFill_view;
    private DynamicBgAdabters dynamicBgAdabters;
    private DynamicBgAdabters dynamicBgAdabtersFill;
    private RecyclerView recyclerViewFill;
    private RecyclerView recyclerViewOutline;
    private FragmentEditColorShapeBinding mEditBgTextBinding;
    /**
     * Stops a second colour dialog opening while one is shown; the swatch click sets it and each
     * IPickColor callback clears it.
     */
    private boolean isShowDialog;
    public static TintColorImageFragment instance;
    /**
     * Working copy of the entity's tint, where null means no tint; it is read when seeding the
     * checkbox, the swatch and the dialog.
     */
    private Integer mFillColor;
    private LinearLayout layoutColor;
    private Resources res;
    private CheckBox checkBoxGradient;

    public TintColorImageFragment() {
    }

    /**
     * While an instance exists its arguments are ignored, so a call with a different ImageEntity
     * still returns the fragment bound to the first one until update(...) rebinds it or
     * onDestroyView clears it.
     */
    public static synchronized TintColorImageFragment getInstance(Resources res, ImageSettupFragment.IImageSetup mIImageSetup, ImageEntity imageEntity) {
        if (instance == null) {
            instance = new TintColorImageFragment(res, mIImageSetup, imageEntity);
        }
        return instance;
    }

    /**
     * imageEntity must be non-null with adjust settings, since its tint is read at once; the
     * no-argument constructor leaves all three fields null.
     */
    public TintColorImageFragment(Resources res, ImageSettupFragment.IImageSetup mIImageSetup, ImageEntity imageEntity) {
        this.mIImageSetup = mIImageSetup;
        this.imageEntity = imageEntity;
        this.res = res;
        mFillColor = imageEntity.getAdjustImg().getTintColor();
    }


    /**
     * Ignores entities that are not ImageEntity. setChecked fires the checkbox listener only when
     * the state changes, and that listener then writes the tint back and notifies the host. Any
     * exception is swallowed, for example when the views are not yet created, which can leave
     * imageEntity and mFillColor updated but the views stale.
     */
    public void update(MotionEntity mEntity) {
        try {
            if (mEntity instanceof ImageEntity) {
                imageEntity = (ImageEntity) mEntity;
                mFillColor = imageEntity.getAdjustImg().getTintColor();
                if (mFillColor == null) {
                    checkBoxGradient.setChecked(false);
                    layoutColor.setVisibility(View.GONE);

                } else {
                    if (hinColorFill_view != null)
                        hinColorFill_view.setColor(mFillColor);
                    layoutColor.setVisibility(View.VISIBLE);
                    checkBoxGradient.setChecked(true);
                }
            }
        } catch (Exception e) {
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEditBgTextBinding = FragmentEditColorShapeBinding.inflate(inflater, container, false);
        View rootView = mEditBgTextBinding.getRoot();

        // Without a callback or resources, as after the no-argument constructor, the layout is
        // shown with no listeners.
        if (mIImageSetup == null || res == null)
            return rootView;

        layoutColor = rootView.findViewById(0x7f09239d ^ 0x2153
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e1"));
        hinColorFill_view = rootView.findViewById(0x7f091741 ^ 0x44b ^ 0xccf ^ 0x1609
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06e4"));
        hinColorFill_view.setOnClickListener(onClickListenerFill);
        checkBoxGradient = (CheckBox) rootView.findViewById(0x7f13ae81 ^ 0xbd
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06df"));
        // The checkbox starts checked exactly when the entity already has a tint.
        checkBoxGradient.setChecked(mFillColor != null);
        checkBoxGradient.setText(res.getString(0x7f110607 ^ 0x61e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06df")));

        // Unchecking clears only the entity's tint and keeps mFillColor. So checking, unchecking
        // and checking again restores the last colour, and red is used only when none was ever
        // set.
        checkBoxGradient.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (mFillColor == null) {
                    mFillColor = Color.RED;
                    if (hinColorFill_view != null)
                        hinColorFill_view.setColor(Color.RED);
                }
                imageEntity.getAdjustImg().setTintColor(mFillColor);
                layoutColor.setVisibility(View.VISIBLE);
            } else {
                imageEntity.getAdjustImg().setTintColor(null);
                layoutColor.setVisibility(View.GONE);
            }
            update();
        });

        // Hides the colour row when there is no tint; otherwise it paints the swatch with the
        // current tint.
        if (!checkBoxGradient.isChecked()) {
            layoutColor.setVisibility(View.GONE);

        } else if (mFillColor != null) {
            if (mFillColor != null && hinColorFill_view != null)
                hinColorFill_view.setColor(mFillColor);
        }

        rootView.findViewById(0x7f090d73 ^ 0xff1 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e3\u06e1")).setOnClickListener(onPickerFillListener);

        return rootView;
    }

    /**
     * Applies a colour chosen elsewhere. The swatch takes the string, but mFillColor is re-read
     * from the entity, so the entity should already hold the new tint before this call.
     */
    public void updateViewColor(String color) {
        if (hinColorFill_view != null) {
            hinColorFill_view.setColor(color);
        }
        mFillColor = imageEntity.getAdjustImg().getTintColor();
        int viewId = 0x7f13701b ^ 0x259 ^ 0x225 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e4");
        if (mEditBgTextBinding.getRoot().findViewById(viewId).getVisibility() == View.VISIBLE) {
            mEditBgTextBinding.getRoot().findViewById(viewId).setVisibility(View.GONE);
        }
    }

    /**
     * Hands the current entity to the host with a null second argument; nothing happens without a
     * callback.
     */
    private void update() {
        if (mIImageSetup != null) {
            mIImageSetup.onUpdate(imageEntity, null);
        }

    }


    /**
     * Receives the dialog result. The parsed colour goes to the field and the entity before the
     * host is notified and the swatch repainted. Color.parseColor throws IllegalArgumentException
     * for an unparsable string.
     */
    private ColorPicker.IPickColor iPickColorFill = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            mFillColor = Color.parseColor(color);
            imageEntity.getAdjustImg().setTintColor(mFillColor);
            update();
            hinColorFill_view.setColor(color);
            isShowDialog = false;
            int viewId = 0x7f13d306 ^ 0x10ba ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e2\u06e3");
            if (mEditBgTextBinding.getRoot().findViewById(viewId).getVisibility() == View.VISIBLE) {
                mEditBgTextBinding.getRoot().findViewById(viewId).setVisibility(View.GONE);
            }
        }

        @Override
        public void onPickColor(Gradient gradient) {
            // Only the gradient's first colour becomes the tint, while the swatch shows the whole
            // gradient.
            mFillColor = Color.parseColor(gradient.getFirstColor());
            imageEntity.getAdjustImg().setTintColor(mFillColor);
            update();
            hinColorFill_view.setColor(gradient);
            isShowDialog = false;
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Seeds the picker with the current tint as hex, or with a fixed default when there is no
     * tint.
     */
    private View.OnClickListener onClickListenerFill = view -> {
        if (!isShowDialog) {
            isShowDialog = true;
            if (mFillColor != null) {
                ColorPicker.show(getResources(), getActivity(), iPickColorFill, new Gradient(Utils.getHexColor(mFillColor)));
            } else {
                ColorPicker.show(getResources(), getActivity(), iPickColorFill,
                        new Gradient(XorStringDecoder.decodeShorts(new short[]{1070, 1131, 1131, 1131, 1131, 1131, 1131}, 0, 7, 1037)));
            }
        }
    };
    private View.OnClickListener onPickerFillListener = view -> {
        if (mIImageSetup != null) {
            mIImageSetup.onPickerColor(imageEntity, PickerColorType.TINT_COLOR_IMG);
        }
    };


    /**
     * Drops views, adapters and listeners and clears the shared instance, so the next getInstance
     * builds a new fragment rather than reusing this one.
     */
    @Override
    public void onDestroyView() {
        hinColorFill_view = null;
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
