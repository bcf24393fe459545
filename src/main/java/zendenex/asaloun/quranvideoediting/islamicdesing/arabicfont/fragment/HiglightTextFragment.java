/*
 * Fragment panel that switches a background highlight on or off for a TextEntity's highlight span
 * and picks its color. getInstance hands out a single cached instance, and onDestroyView clears
 * it. onCreateView and updateEntity read the span index from the entity and set the check box and
 * color swatch to match. The check box listener, the swatch click and the picker callback write a
 * background color into that MSpannable, pass it on through addColorHiglight, then refresh the
 * entity and notify ITextCallback. The toUpdate flag keeps check changes made in code from writing
 * back to the entity.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentHiglightTextBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class HiglightTextFragment extends Fragment {
    /**
     * Encoded characters for the starting highlight color. The default constructor reads entries 0
     * to 6 and the three-argument constructor reads entries 7 to 13, each with its own key.
     */
    private static final short[] encodedTable = {994, 901, 900, 898, 1008, 1014, 896, 2078, 2169, 2168, 2174, 2060, 2058, 2172};

    /**
     * Returns the cached instance when one exists, so later calls ignore their arguments until
     * onDestroyView sets instance back to null. It is synchronized so that two callers cannot each
     * build one.
     */
    public static synchronized Fragment getInstance(Resources resources, TextFragment.ITextCallback iTextCallback, TextEntity textEntity) {
        if (instance == null) {
            instance = new HiglightTextFragment(resources, iTextCallback, textEntity);
        }
        return instance;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Resyncs the panel after the selected entity changes, and returns early, after clearing
     * mSpannable, when no binding exists. A non-TextEntity argument keeps the previous
     * mTextEntity. An index of -1 leaves mSpannable null. A null span or a background of -3 both
     * mean no highlight: the box is unchecked and the color row hidden. Otherwise the box is
     * checked, the row shown and the swatch set to the span's color.
     */
    public void updateEntity(MotionEntity entity) {
        FragmentHiglightTextBinding binding;
        // Cleared first so that a span from the previous entity is never reused when the new
        // entity has none.
        this.mSpannable = null;
        if (this.fragmentHiglightTextBinding == null) {
            return;
        }
        if (entity instanceof TextEntity) {
            this.mTextEntity = (TextEntity) entity;
        }
        int spannableHighlight = this.mTextEntity.getSpannableHighlight(false);
        this.index = spannableHighlight;
        if (spannableHighlight != -1) {
            this.mSpannable = this.mTextEntity.getLayer().getmSpannable().get(this.index);
        }
        MSpannable spannable = this.mSpannable;
        if (spannable == null || spannable.getColorBg() == -3) {
            // toUpdate is lowered around setChecked so that, if the state changes, the listener
            // resets the flag instead of calling update(false) and writing -3 back.
            this.toUpdate = false;
            this.switchBg.setChecked(false);
            this.toUpdate = true;
            this.isShowDialog = false;
            binding = this.fragmentHiglightTextBinding;
        } else {
            this.toUpdate = false;
            this.switchBg.setChecked(true);
            this.fragmentHiglightTextBinding.getRoot().findViewById(R.id.layout_color).setVisibility(View.VISIBLE);
            this.hint_color_view.setColor(this.mSpannable.getColorBg());
            this.isShowDialog = false;
            this.toUpdate = true;
            return;
        }
        binding.getRoot().findViewById(R.id.layout_color).setVisibility(View.GONE);
    }

    public static HiglightTextFragment instance;
    private FragmentHiglightTextBinding fragmentHiglightTextBinding;
    /**
     * Position of the highlight span in the layer's span list, or -1 when the entity has none.
     */
    private int index;
    /**
     * Blocks a second color dialog while one is open; the picker callbacks reset it.
     */
    private boolean isShowDialog;
    private MSpannable mSpannable;
    private RoundRectView hint_color_view;
    private CheckBox switchBg;
    /**
     * Hex color string applied when a highlight is first switched on, replaced by the last color
     * picked.
     */
    private String color;
    /**
     * When false, the next check change is absorbed by the listener, which then sets it back to
     * true.
     */
    private boolean toUpdate = true;
    private TextEntity mTextEntity;
    private TextFragment.ITextCallback mITextCallback;
    private Resources resources;

    public HiglightTextFragment() {
        this.color = XorStringDecoder.decodeShorts(encodedTable, 0, 7, 961);
    }

    /**
     * Used by getInstance. Resources and the callback are set only here, and onCreateView skips
     * all view setup when resources or the entity is null.
     */
    public HiglightTextFragment(Resources resources, TextFragment.ITextCallback iTextCallback, TextEntity textEntity) {
        this.color = XorStringDecoder.decodeShorts(encodedTable, 7, 7, 2109);
        this.mTextEntity = textEntity;
        this.mITextCallback = iTextCallback;
        this.resources = resources;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        this.fragmentHiglightTextBinding = FragmentHiglightTextBinding.inflate(inflater, container, false);
        View view = this.fragmentHiglightTextBinding.getRoot();
        // Without resources or an entity the bare layout is returned, so switchBg and
        // hint_color_view stay null and no listeners are attached.
        if (!(this.resources == null || this.mTextEntity == null)) {
            // View and string ids are computed at runtime
            this.hint_color_view = (RoundRectView) view.findViewById(0x7f091378 ^ 0x108c ^ 0x12a ^ 0xa0d
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e5"));
            TextView titleView = (TextView) view.findViewById(0x7f13a2e7 ^ 0x11ac ^ 0xffb ^ 0xa04
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06e3"));
            int titleId = 0x7f11213c ^ 0x204b ^ 0x1a98 ^ 0x639 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e2\u06e7")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06e3");
            titleView.setText(this.resources.getString(titleId));
            ((TextView) view.findViewById(0x7f13efd9 ^ 0x25f2 ^ 0x8a6 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e1")))
                    .setText(this.resources.getString(0x7f0bbe6c ^ 0x9b6 ^ 0x1c85
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e5")));
            CheckBox checkBox = (CheckBox) view.findViewById(0x7f0928a3 ^ 0x2046 ^ 0x105c ^ 0x3e9
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e5"));
            this.switchBg = checkBox;
            // The check box shows the same string resource as titleView.
            checkBox.setText(this.resources.getString(titleId));
            this.switchBg.setTypeface(Common.getFontApp(getContext(), this.resources));
            this.switchBg.setOnCheckedChangeListener(this.onCheckedChangeListener);
            this.hint_color_view.setOnClickListener(this.onClickBtnColorFill);
            view.findViewById(0x7f092fb1 ^ 0x243e ^ 0xaaa ^ 0x864 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e2")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e0")).setOnClickListener(this.onClickPicker);
            int spannableHighlight = this.mTextEntity.getSpannableHighlight(false);
            this.index = spannableHighlight;
            if (spannableHighlight != -1) {
                this.mSpannable = this.mTextEntity.getLayer().getmSpannable().get(this.index);
            }
            MSpannable spannable = this.mSpannable;
            // Only a live highlight needs the checked state. toUpdate is dropped first so that
            // this setChecked(true) does not call update(true) and apply the default color.
            if (spannable != null && spannable.getColorBg() != -3) {
                this.toUpdate = false;
                this.switchBg.setChecked(true);
                view.findViewById(0x7f091511 ^ 0x155d ^ 0xace ^ 0x1554 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e3")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06e8")).setVisibility(View.VISIBLE);
                this.hint_color_view.setColor(this.mSpannable.getColorBg());
                this.isShowDialog = false;
            }
        }
        return view;
    }
    /**
     * Shows a color chosen elsewhere. Nothing happens before onCreateView has set up the swatch.
     */
    public void updateViewColor(int i) {
        RoundRectView roundRectView = this.hint_color_view;
        if (roundRectView != null) {
            roundRectView.setColor(i);
        }
    }
    /**
     * Switching on reuses the current span or, when none exists, gets one from
     * getSpannableHighlight(true). Only a new span or one marked -3 takes the color field, so a
     * span that already has a color keeps it. Switching off marks the span with -3 instead of
     * removing it, which is why reads elsewhere test for -3. For example, after a pick sets color,
     * unchecking and rechecking brings back that picked color.
     */
    private void update(boolean isOn) {
        if (isOn) {
            this.fragmentHiglightTextBinding.getRoot().findViewById(R.id.layout_color).setVisibility(View.VISIBLE);
            if (this.mSpannable == null) {
                this.index = this.mTextEntity.getSpannableHighlight(true);
                this.mSpannable = this.mTextEntity.getLayer().getmSpannable().get(this.index);
                this.mSpannable.setColorBg(Color.parseColor(this.color));
                this.mTextEntity.addColorHiglight(this.mSpannable.getColorBg());
                this.hint_color_view.setColor(this.color);
            } else if (this.mSpannable.getColorBg() == -3) {
                this.mSpannable.setColorBg(Color.parseColor(this.color));
                this.mTextEntity.addColorHiglight(this.mSpannable.getColorBg());
                this.hint_color_view.setColor(this.color);
            }
        } else {
            this.mSpannable.setColorBg(-3);
            this.mTextEntity.addColorHiglight(this.mSpannable.getColorBg());
            this.fragmentHiglightTextBinding.getRoot().findViewById(R.id.layout_color).setVisibility(View.GONE);
        }
        update();
    }
    /**
     * Redraws the entity and reports it to the host through the callback, with null as the second
     * argument.
     */
    private void update() {
        this.mTextEntity.updateEntity();
        this.mITextCallback.onUpdate(this.mTextEntity, null);
    }

    /**
     * Hands color picking to the host as a HIGHLIGHT pick, and only when a callback was supplied.
     */
    private View.OnClickListener onClickPicker = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mITextCallback != null) {
                mITextCallback.onPickerColor(mTextEntity, PickerColorType.HIGHLIGHT);
            }
        }
    };

    private View.OnClickListener onClickBtnColorFill = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the solid picker seeded with the span's current color as hex. isShowDialog
            // ignores repeated taps until onPickColor or onCancel clears it.
            if (!isShowDialog) {
                isShowDialog = true;
                ColorPicker.showSolid(resources, getActivity(), iPickColor, Utils.getHexColor(mSpannable.getColorBg()), true);
            }
        }
    };

    private ColorPicker.Listener iPickColor = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(String hexColor) {
            // Kept so that a later uncheck and recheck reuses the picked color.
            color = hexColor;
            mSpannable.setColorBg(Color.parseColor(color));
            mTextEntity.addColorHiglight(mSpannable.getColorBg());
            hint_color_view.setColor(color);
            update();
            isShowDialog = false;
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    private CheckBox.OnCheckedChangeListener onCheckedChangeListener = new CheckBox.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (toUpdate) {
                update(isChecked);
            } else {
                toUpdate = true;
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Clearing the static instance makes the next getInstance build a new fragment with fresh
        // arguments. Listener fields are nulled and child views removed, so the root no longer
        // holds them.
        instance = null;
        this.onCheckedChangeListener = null;
        FragmentHiglightTextBinding binding = this.fragmentHiglightTextBinding;
        if (binding != null) {
            binding.getRoot().removeAllViews();
            this.fragmentHiglightTextBinding = null;
        }
        this.onClickBtnColorFill = null;
        this.onClickPicker = null;
        this.iPickColor = null;
        super.onDestroyView();
    }
}
