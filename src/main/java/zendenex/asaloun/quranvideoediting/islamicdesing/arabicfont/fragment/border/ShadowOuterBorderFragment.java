/*
 * Manages the outer shadow of a shared Border through three controls: a checkbox turns the shadow
 * on or off, a seek bar sets its size factor, and a swatch opens a solid color picker. Each change
 * writes into the Border and then calls the callback's onUpdate so the host can redraw.
 * getInstance keeps one fragment in a static field until onDestroyView clears it. onCreateView
 * attaches every listener, so none of them acts before it runs.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border;

import android.content.res.Resources;
import android.graphics.Color;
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FrameFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;

public class ShadowOuterBorderFragment extends Fragment {
    /**
     * Cached by getInstance and reset to null in onDestroyView, so the next getInstance call
     * builds a fragment from its new arguments.
     */
    public static ShadowOuterBorderFragment instance;
    private Border border;
    private int color;
    /**
     * Last non-zero shadow factor, restored when the checkbox is checked again; zero means there
     * is none yet, which selects the 0.15 default and a darker color.
     */
    private float lastFactor;
    private Resources resources;
    private CheckBox checkBox;

    /**
     * Fragments recreated by the framework use this constructor, which leaves resources and border
     * null; onCreateView then returns the bare layout.
     */
    public ShadowOuterBorderFragment() {
    }

    /**
     * While an instance exists, the arguments are ignored and the fragment built by the first call
     * is returned.
     */
    public static synchronized ShadowOuterBorderFragment getInstance(Resources resources, FrameFragment.IFrameCallback callback, Border border, int color) {
        if (instance == null) {
            instance = new ShadowOuterBorderFragment(resources, callback, border, color);
        }
        return instance;
    }

    public ShadowOuterBorderFragment(Resources resources, FrameFragment.IFrameCallback callback, Border border, int color) {
        this.callback = callback;
        this.color = color;
        this.border = border;
        this.resources = resources;
    }

    private RoundRectView hint_color_view;
    private SeekBar seekBarOutline;
    private FrameFragment.IFrameCallback callback;
    private FragmentOutlineBinding mFragmentOutlineBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private boolean isSubscribe;
    private boolean isShowDialog;
    private TextView tvToSubscribe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentOutlineBinding = FragmentOutlineBinding.inflate(inflater, container, false);
        View view = mFragmentOutlineBinding.getRoot();
        // Without resources or border no control can be wired, so the inflated layout is returned
        // with no listeners attached.
        if (resources == null || border == null) {
            return view;
        }

        // Several resource ids are computed at runtime
        status_size_outline = view.findViewById(0x7f13bda1 ^ 0x802
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06df"));
        hint_color_view = view.findViewById(0x7f13bf4c ^ 0x1374 ^ 0x1456 ^ 0x7bd
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e6\u06e1"));
        // The subscription state only decides whether the subscribe prompt is shown or hidden.
        isSubscribe = BillingPreferences.isSubscribe(getContext());
        if (!isSubscribe) {
            tvToSubscribe = view.findViewById(R.id.tv_subscribe);
            tvToSubscribe.setText(resources.getString(0x7f0ba4d2 ^ 0x16a5 ^ 0x103a ^ 0x14ed
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e2\u06e0")));
            tvToSubscribe.setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tv_subscribe).setVisibility(View.GONE);
        }

        checkBox = view.findViewById(0x7f0964b1 ^ 0x11fd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e6"));
        // The checkbox state is derived from the stored factor: 0.15 gives checked, 0 gives
        // unchecked.
        lastFactor = border.getFactorShadowOuter();
        boolean isCheck = lastFactor > 0;
        checkBox.setChecked(isCheck);
        checkBox.setText(resources.getString(0x7f0b9b31 ^ 0x4e3 ^ 0x1c3 ^ 0x252c
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e7")));
        checkBox.setTypeface(Common.getFontApp(getContext(), resources));
        seekBarOutline = view.findViewById(0x7f1389e0 ^ 0x2059
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e0\u06e8"));
        // The factor is progress / 100, so a maximum of 20 limits it to 0 to 0.20; progress 15
        // gives 0.15.
        seekBarOutline.setMax(20);
        seekBarOutline.setOnSeekBarChangeListener(seekBarChangeListener);
        // The checkbox listener is attached only after this call, so setChecked above fires
        // nothing. The seek bar listener is already attached, so a progress change here writes
        // progress / 100 back into the border.
        updateLayoutOutline(false, view, isCheck);
        checkBox.setOnCheckedChangeListener(changeListenerOutline);
        hint_color_view.setOnClickListener(onClickListenerOutline);
        view.findViewById(0x7f13ab5d ^ 0x1f06 ^ 0x5aa ^ 0x1c3b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e1"))
                .setOnClickListener(onClickPickerOutline);
        return view;
    }

    /**
     * Only acts while a callback exists; it asks the host to redraw and then shows the current
     * color on the swatch.
     */
    private void updateColor() {
        if (callback != null) {
            callback.onUpdate();
            hint_color_view.setColor(color);
        }
    }

    private TextView status_size_outline;

    /**
     * Passes isUpdate true so that unchecking saves and zeroes the factor and hides the rows.
     */
    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateLayoutOutline(true, mFragmentOutlineBinding.getRoot(), isChecked);
        }
    };

    private void updateStatuSizeOutline(int value) {
        status_size_outline.setText(String.valueOf(value));
    }

    /**
     * Unchecking saves the current factor into lastFactor before zeroing it, so checking again
     * restores it: 0.12, uncheck gives 0 with lastFactor 0.12, check gives 0.12 again. With
     * isUpdate false, an unchecked start leaves the rows as inflated and does not call onUpdate.
     */
    private void updateLayoutOutline(boolean isUpdate, View view, boolean isChecked) {
        if (isChecked) {
            view.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.VISIBLE);
            if (callback != null) {
                // On the first enable, the size defaults to 0.15 and the shadow color to a darker
                // shade of the current color.
                if (lastFactor == 0) {
                    lastFactor = 0.15f;
                    border.setColor_shadow_outer(Utils.getDarkerColor(color));
                }
                border.setFactorShadowOuter(lastFactor);
                hint_color_view.setColor(border.getColor_shadow_outer());
                // The float factor is truncated to a seek bar step: 0.15 becomes 15 and 0.157
                // becomes 15.
                int value = (int) (border.getFactorShadowOuter() * 100);
                seekBarOutline.setProgress(value);
                updateStatuSizeOutline(value);
                callback.onUpdate();
            }
        } else {
            if (isUpdate && callback != null) {
                lastFactor = border.getFactorShadowOuter();
                border.setFactorShadowOuter(0);
                view.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.GONE);
                view.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.GONE);
                callback.onUpdate();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the listeners, the binding and the callback so that the views and the host are no
        // longer referenced after the view is gone.
        iPickColor = null;
        onClickListenerOutline = null;
        onClickPickerOutline = null;
        if (mFragmentOutlineBinding != null){
            mFragmentOutlineBinding.getRoot().removeAllViews();
            mFragmentOutlineBinding = null;
        }

        // Clearing the static instance makes the next getInstance call construct a new fragment.
        instance = null;
        callback = null;
        changeListenerOutline = null;
        seekBarChangeListener = null;
        super.onDestroyView();
    }

    /**
     * The fromUser flag is not checked, so both user drags and setProgress calls write progress /
     * 100 into the border and trigger a redraw.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            if (callback != null && border != null) {
                updateStatuSizeOutline(seekBar.getProgress());
                border.setFactorShadowOuter(seekBar.getProgress() / 100.f);
                callback.onUpdate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * A picked hex color becomes the shadow color and is also stored in color, so the next picker
     * opens with it. Both a pick and a cancel reset isShowDialog so the swatch can open the picker
     * again.
     */
    private ColorPicker.IPickColorSolid iPickColor = new ColorPicker.IPickColorSolid() {

        @Override
        public void onPickColor(String colorHex) {
            if (callback != null) {
                border.setColor_shadow_outer(Color.parseColor(colorHex));
                color = border.getColor_shadow_outer();
                updateColor();
                isShowDialog = false;
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }

    };

    /**
     * isShowDialog stops repeated taps from opening a second picker until the first one is
     * answered.
     */
    private View.OnClickListener onClickListenerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isShowDialog) {
                isShowDialog = true;
                ColorPicker.showSolid(resources, getActivity(), iPickColor, Utils.getHexColor(color), true);
            }
        }
    };

    /**
     * Passes the OUTER_SHADOW type so the host knows which property its picker is for.
     */
    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (callback != null) {
                callback.onPicker(PickerColorType.OUTER_SHADOW);
            }
        }
    };

    /**
     * The host can set the shadow color here. This calls updateColor, which touches the swatch
     * view whenever a callback exists, so it is meant to be called while the view is alive.
     */
    public void addColor(int color) {
        this.color = color;
        border.setColor_shadow_outer(color);
        updateColor();
    }

}
