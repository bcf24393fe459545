/*
 * Lets the user switch a background on or off behind a TextEntity's text and tune it. A horizontal
 * list picks the background style, one seek bar sets opacity, another sets the outline width, and
 * swatches open color pickers for fill and outline. mBgText is read from the entity's font and
 * edited in place. After each edit, updateEntity(boolean, BgText, int) writes it back with
 * setBgText, redraws the entity and notifies the host through ITextCallback. The style list and
 * its adapter are built lazily, the first time a background is shown. A single shared instance
 * lives in a static field until onDestroyView clears it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBackgroundTextBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.BgTextAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.TextButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.List;

public class BackgroundTextFragment extends Fragment {


    /**
     * Width of one style item in the list, set to a quarter of the root view's width once layout
     * is done and passed to the adapter.
     */
    private int itemWidth;
    private TextView hintWidthOutline;
    private SeekBar seekBar;
    /**
     * Background being edited; null means the entity currently has no background.
     */
    private BgText mBgText;
    private List<BgText> bgTextList;
    private TextFragment.ITextCallback mITextCallback;
    private TextEntity mTextEntity;
    private Gradient fillColor;
    /**
     * Line spacing of the layer with the 14 extra units for RECT_SPACING_LINE removed, so it can
     * be reapplied with or without them.
     */
    private int spacingLine;
    private RoundRectView hint_color_outline_view;
    private RoundRectView hint_color_fill_view;
    private SeekBar seekBarOpacity;
    private TextView status_seekbar_opacity;
    private CheckBox switchBg;
    /**
     * Set while a ColorPicker dialog opened from a swatch is showing, so a second tap cannot open
     * another one until a pick or cancel resets it.
     */
    private boolean isShowDialog;
    private Resources resources;
    /**
     * When false, the next checkbox change event is swallowed so that a setChecked made from code
     * does not re-run updateLayoutBGText.
     */
    private boolean toUpdate = true;
    private BgTextAdabters bgTextAdabters;
    private RecyclerView recyclerView;
    private FragmentBackgroundTextBinding bgTextBinding;
    /**
     * Shared instance returned by getInstance; reset to null in onDestroyView so the next call
     * builds a fresh fragment.
     */
    public static BackgroundTextFragment instance;
    private TextButton mTextButtonTool;

    /**
     * Leaves resources, entity and button tool null, so onCreateView returns the bare layout
     * without wiring any controls.
     */
    public BackgroundTextFragment() {
    }


    public BackgroundTextFragment(TextButton textButton, Resources resources, TextFragment.ITextCallback mITextCallback, TextEntity mTextEntity) {
        this.mTextEntity = mTextEntity;
        this.mITextCallback = mITextCallback;
        this.resources = resources;
        this.mTextButtonTool = textButton;
    }

    /**
     * Returns the existing instance if there is one, ignoring the new arguments; only the first
     * call after a destroy uses them.
     */
    public static synchronized Fragment getInstance(TextButton textButton, Resources resources, TextFragment.ITextCallback mITextCallback, TextEntity mTextEntity) {
        if (instance == null) {
            instance = new BackgroundTextFragment(textButton, resources, mITextCallback, mTextEntity);
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bgTextBinding = FragmentBackgroundTextBinding.inflate(inflater, container, false);

        View view = bgTextBinding.getRoot();
        // Without these three values nothing can be bound, so the inflated layout is returned as
        // is.
        if (resources == null || mTextEntity == null || mTextButtonTool == null) {
            return view;
        }


        mBgText = mTextEntity.getLayer().getFont().getBgText();
        // Strips the extra spacing that RECT_SPACING_LINE adds. For example, a layer spacing of 30
        // with that type gives 16, and 30 with any other type or no background stays 30.
        spacingLine = mTextEntity.getLayer().getSpacingLine() - (mBgText != null && mBgText.getBgTextType() == BgTextType.RECT_SPACING_LINE ? 14 : 0);
        // resource ids below are computed from encoded constants
        hint_color_outline_view = view.findViewById(0x7f13ad42 ^ 0x1afd
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e8"));
        hint_color_fill_view = view.findViewById(0x7f09110b ^ 0x105a
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e7"));
        hintWidthOutline = view.findViewById(0x7f09307c ^ 0x25c9
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e4")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6\u06e3"));
        seekBarOpacity = view.findViewById(0x7f09d6e3 ^ 0x3d1 ^ 0xadf
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1"));
        // The range matches the 0 to 255 alpha stored in BgText, so progress is used as the alpha
        // directly.
        seekBarOpacity.setMax(255);
        seekBarOpacity.setOnSeekBarChangeListener(seekBarOpacityListener);
        hint_color_fill_view.setOnClickListener(onClickBtnColorFill);
        hint_color_outline_view.setOnClickListener(onClickBtnColorOutline);

        status_seekbar_opacity = view.findViewById(0x7f093fbd ^ 0xcaa ^ 0x2500 ^ 0x154f
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06e5"));

        seekBar = view.findViewById(0x7f097873 ^ 0x10ac ^ 0x711 ^ 0xa53
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e7"));
        // Progress 0 to 12 maps to an outline width of 0.00 to 0.12 through the division by 100 in
        // seekBarChangeListener.
        seekBar.setMax(12);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        switchBg = view.findViewById(0x7f0901ea ^ 0x377 ^ 0x1bf9 ^ 0x8e2
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06df")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06df"));
        switchBg.setText(resources.getString(0x7f117a9c ^ 0x1757 ^ 0x1a57
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e7")));
        switchBg.setTypeface(Common.getFontApp(getContext(), resources));
        switchBg.setOnCheckedChangeListener(onCheckedChangeListener);
        view.findViewById(0x7f13d169 ^ 0x1809 ^ 0x828 ^ 0xae2
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e1")).setOnClickListener(onClickPickerFILL);
        view.findViewById(0x7f09319d ^ 0x112f ^ 0x9e4 ^ 0x22d1
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e1\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06df")).setOnClickListener(onClickPickerOutline);
        // Captured as a final local so the posted Runnable sees whether the entity had a
        // background when the view was created.
        final boolean isBg = mBgText != null;

        // Posted so that it runs after layout, when getWidth is no longer zero. For example, a
        // 1080-pixel-wide view gives itemWidth 270. Any exception is ignored.
        view.post(new Runnable() {
            @Override
            public void run() {
                try {
                    itemWidth = (int) (view.getWidth() * 0.25f);
                    if (isBg) {
                        seekBarOpacity.setProgress(mBgText.getAlpha());
                        status_seekbar_opacity.setText(String.valueOf(mBgText.getAlpha()));
                        // setChecked(true) fires the listener only if the box was unchecked;
                        // toUpdate stops that event from calling updateLayoutBGText again, because
                        // it is called directly just below.
                        toUpdate = false;
                        switchBg.setChecked(isBg);
                        updateLayoutBGText(false, isBg);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        return view;
    }

    private void initSeekbar() {
        // The stored width is a fraction, so it is multiplied by 100 to get back the seek bar's 0
        // to 12 scale. The int cast truncates toward zero.
        seekBar.setProgress((int) (mBgText.getOutline().getWidth() * 100));
        hintWidthOutline.setText(String.valueOf(seekBar.getProgress()));
    }


    /**
     * Rebinds the fragment to another selected entity and refreshes every control from that
     * entity's background, without redrawing it or notifying the host.
     */
    public void updateEntity(MotionEntity entity) {
        try {
            if (entity instanceof TextEntity) {
                mTextEntity = (TextEntity) entity;
                mBgText = mTextEntity.getLayer().getFont().getBgText();
                spacingLine = mTextEntity.getLayer().getSpacingLine() - (mBgText != null && mBgText.getBgTextType() == BgTextType.RECT_SPACING_LINE ? 14 : 0);

                // Suppresses the checkbox listener during the setChecked calls below, then turns
                // it back on at the end whether or not the listener fired.
                toUpdate = false;
                if (mBgText != null) {
                    seekBarOpacity.setProgress(mBgText.getAlpha());
                    status_seekbar_opacity.setText(String.valueOf(mBgText.getAlpha()));
                    switchBg.setChecked(true);
                    if (bgTextAdabters != null) {
                        // The selection is reset before updateLayoutBGText applies the new
                        // entity's background.
                        bgTextAdabters.reset();
                    }
                    updateLayoutBGText(false, true);
                } else {
                    switchBg.setChecked(false);
                    updateLayoutBGText(false, false);
                }

                toUpdate = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * isAction decides whether the change is pushed to the entity with a redraw and host callback
     * (user toggling) or only stored (restoring state). isBg shows or hides the whole background
     * tool.
     */
    private void updateLayoutBGText(boolean isAction, boolean isBg) {

        try {

            if (isBg) {

                // The list is built on first use, because itemWidth is only known after layout.
                if (recyclerView == null) {
                    loadBgText();
                }

                // Switching on a background for an entity that has none starts from a copy of the
                // first style at full opacity. If the list could not be loaded, the method returns
                // without changing anything.
                if (mBgText == null && bgTextList != null) {
                    mBgText = bgTextList.get(0).duplicate();
                    mBgText.setAlpha(255);

                } else if (bgTextList == null) {
                    return;
                }

                fillColor = mBgText.getGradient();
                seekBarOpacity.setProgress(mBgText.getAlpha());

                status_seekbar_opacity.setText(String.valueOf(mBgText.getAlpha()));

                bgTextBinding.getRoot().findViewById(R.id.container_tool_bg_text).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                updateOutline(mBgText);
                updateFill(mBgText);
                updateEntity(isAction, mBgText, bgTextAdabters.getSelect());
            } else {
                // Passing null removes the background from the entity's font; line spacing is left
                // as it is.
                updateEntity(isAction, null, bgTextAdabters.getSelect());
                bgTextBinding.getRoot().findViewById(R.id.container_tool_bg_text).setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the fill color row for styles whose background has no gradient, and otherwise shows it
     * with the current fill on the swatch.
     */
    private void updateFill(BgText bgText) {
        if (bgText != null) {
            if (bgText.getGradient() != null) {
                bgTextBinding.getRoot().findViewById(R.id.layout_color_bg_fill_text_).setVisibility(View.VISIBLE);
                fillColor = bgText.getGradient();
                hint_color_fill_view.setColor(fillColor);
            } else {
                bgTextBinding.getRoot().findViewById(R.id.layout_color_bg_fill_text_).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Styles without an outline hide both the outline color row and a second view. Styles with an
     * outline show its color and load the width seek bar.
     */
    private void updateOutline(BgText bgText) {

        if (bgText != null) {
            if (bgText.getOutline() != null) {
                bgTextBinding.getRoot().findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.VISIBLE);
                hint_color_outline_view.setColor(bgText.getOutline().getGradient());
                initSeekbar();
            } else {
                bgTextBinding.getRoot().findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.GONE);
                bgTextBinding.getRoot().findViewById(0x7f09326b ^ 0x249a ^ 0x37b ^ 0x14de
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06e1")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e4")).setVisibility(View.GONE);
            }
        }
    }


    private void loadBgText() {
        if (bgTextBinding == null) {
            return;
        }

        // The style list comes from the button tool. The adapter keeps a reference to this same
        // list.
        bgTextList = mTextButtonTool.get();

        recyclerView = bgTextBinding.getRoot().findViewById(0x7f138bb8 ^ 0x227b
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e3"));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setItemAnimator(null);

        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Starts on the entity's current style, or on the first item when it has no background.
        int select = mBgText != null ? findBgSelected(bgTextList, mBgText.getBgTextType()) : 0;

        // Styles are shown locked unless the user is subscribed or the secret flag is set.
        boolean isLocked = !BillingPreferences.isSubscribe(getContext()) && !ActPreferences.isSecret(getContext());
        bgTextAdabters = new BgTextAdabters(isLocked, itemWidth, callback, bgTextList, select);
        recyclerView.setAdapter(bgTextAdabters);
        // Scrolls two items before the selected one so that it is not at the left edge. For
        // example, select 5 scrolls to 3, while select 1 and 0 scroll to themselves.
        recyclerView.scrollToPosition(select > 1 ? select - 2 : select);
    }


    /**
     * Returns the index of the first entry with the given type, or 0 when none matches or the list
     * is empty.
     */
    private int findBgSelected(List<BgText> bgTextList, BgTextType type) {
        for (int i = 0; i < bgTextList.size(); i++) {
            if (bgTextList.get(i).getBgTextType() == type) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Writes bgText into the layer's font. A non-null background also sets line spacing:
     * spacingLine plus 14 for RECT_SPACING_LINE, otherwise spacingLine alone. Only when isAction
     * is true is the entity redrawn and the host told with EntityAction.BG_TEXT.
     */
    public void updateEntity(boolean isAction, BgText bgText, int select) {
        if (bgText != null) {
            if (bgText.getBgTextType() == BgTextType.RECT_SPACING_LINE) {
                mTextEntity.getLayer().setSpacingLine(spacingLine + 14);
            } else {
                mTextEntity.getLayer().setSpacingLine(spacingLine);
            }
        }
        mTextEntity.getLayer().getFont().setBgText(bgText);
        if (isAction) {
            mTextEntity.updateEntity();
            mITextCallback.onUpdate(mTextEntity, EntityAction.BG_TEXT);
        }
    }


    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // The width is applied only when the drag ends, not on every progress step. For example,
        // progress 7 stores 0.07 and shows "7".
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int width = seekBar.getProgress();
            mBgText.getOutline().setWidth(width / 100f);
            hintWidthOutline.setText(String.valueOf(width));
            if (bgTextAdabters != null) {
                updateEntity(true, mBgText, bgTextAdabters.getSelect());
            }
        }
    };


    private SeekBar.OnSeekBarChangeListener seekBarOpacityListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic setProgress calls made with the current alpha land here with an equal
            // value and are skipped, so restoring the controls does not push a redundant update to
            // the entity.
            if (mBgText.getAlpha() == progress) {
                return;
            }
            mBgText.setAlpha(progress);
            status_seekbar_opacity.setText(String.valueOf(mBgText.getAlpha()));
            if (bgTextAdabters != null) {
                updateEntity(true, mBgText, bgTextAdabters.getSelect());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Calls clearCanvas on the shared Common.UTILS_BG, when it is set, once the user lets
            // go of the opacity bar.
            if (Common.UTILS_BG != null) {
                Common.UTILS_BG.clearCanvas();
            }
        }
    };

    /**
     * Hands color picking for the outline to the host rather than opening a dialog here. The host
     * can then call updateViewColorOutline.
     */
    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mITextCallback != null) {
                mITextCallback.onPickerColor(mTextEntity, PickerColorType.BACKGROUND_TEXT_OUTLINE);
            }
        }
    };

    private View.OnClickListener onClickPickerFILL = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mITextCallback != null) {
                mITextCallback.onPickerColor(mTextEntity, PickerColorType.BACKGROUND_TEXT_FILL);
            }
        }
    };

    /**
     * Opens the in-fragment picker seeded with the outline's current gradient. The guard keeps
     * taps ignored until iPickColorOutline resets isShowDialog.
     */
    private View.OnClickListener onClickBtnColorOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                ColorPicker.show(resources, getActivity(), iPickColorOutline, mBgText.getOutline().getGradient());
            }
        }
    };


    private View.OnClickListener onClickBtnColorFill = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                ColorPicker.show(resources, getActivity(), iPickColorFill, mBgText.getGradient());
            }
        }
    };

    /**
     * User toggles apply the background change and notify the host. A suppressed event only
     * re-arms toUpdate for the next change.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (toUpdate) {
                updateLayoutBGText(true, isChecked);
            } else {
                toUpdate = true;
            }
        }
    };

    private BgTextAdabters.IBgTextCallback callback = new BgTextAdabters.IBgTextCallback() {
        @Override
        public void onAddBg(BgText bgText, int select) {

            // Picking the style that is already applied does nothing. Otherwise the chosen style
            // is passed to mBgText.add, and the fill and outline rows are refreshed because the
            // new style may lack either part.
            if (bgText.getBgTextType() == mBgText.getBgTextType()) {
                return;
            }
            mBgText.add(bgText);
            updateEntity(true, mBgText, select);
            updateFill(mBgText);
            updateOutline(mBgText);
        }

        @Override
        public void toSubscribe() {
            mITextCallback.toSubscribe();
        }


    };

    /**
     * Lets the host update the fill swatch after its own picker; does nothing before the view
     * exists.
     */
    public void updateViewColorFill(String color) {
        if (hint_color_fill_view != null) {
            this.hint_color_fill_view.setColor(color);
        }
    }

    public void updateViewColorOutline(String color) {
        if (hint_color_outline_view != null) {
            this.hint_color_outline_view.setColor(color);
        }
    }

    /**
     * A single color is stored as both gradient stops, so the outline draws as a solid color. A
     * Gradient pick copies both of its stops. Either pick, or a cancel, clears isShowDialog.
     */
    private ColorPicker.IPickColor iPickColorOutline = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            if (mBgText != null) {
                mBgText.getOutline().getGradient().setFirstColor(color);
                mBgText.getOutline().getGradient().setSecondColor(color);

                hint_color_outline_view.setColor(color);
                isShowDialog = false;
                updateEntity(true, mBgText, bgTextAdabters.getSelect());
            }
        }

        @Override
        public void onPickColor(Gradient gradient) {
            if (mBgText != null) {
                mBgText.getOutline().getGradient().setFirstColor(gradient.getFirstColor());
                mBgText.getOutline().getGradient().setSecondColor(gradient.getSecondColor());

                hint_color_outline_view.setColor(gradient);
                isShowDialog = false;
                updateEntity(true, mBgText, bgTextAdabters.getSelect());
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Same as the outline picker but for the background fill. fillColor is kept pointing at the
     * fill gradient after each pick.
     */
    private ColorPicker.IPickColor iPickColorFill = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            if (mBgText != null) {
                mBgText.getGradient().setFirstColor(color);
                mBgText.getGradient().setSecondColor(color);
                fillColor = mBgText.getGradient();
                if (hint_color_fill_view != null) {
                    hint_color_fill_view.setColor(color);
                }
                isShowDialog = false;
                updateEntity(true, mBgText, bgTextAdabters.getSelect());
            }
        }

        @Override
        public void onPickColor(Gradient gradient) {
            if (mBgText != null) {
                mBgText.getGradient().setFirstColor(gradient.getFirstColor());
                mBgText.getGradient().setSecondColor(gradient.getSecondColor());
                fillColor = mBgText.getGradient();
                hint_color_fill_view.setColor(gradient);
                isShowDialog = false;
                updateEntity(true, mBgText, bgTextAdabters.getSelect());
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Clears the static instance and drops the adapter, the binding, the edited background and
     * every listener field, so the next getInstance creates a new fragment.
     */
    @Override
    public void onDestroyView() {
        instance = null;
        onCheckedChangeListener = null;
        if (bgTextAdabters != null) {
            bgTextAdabters.clear();
            bgTextAdabters = null;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (bgTextBinding != null) {
            bgTextBinding.getRoot().removeAllViews();
            bgTextBinding = null;
        }

        onClickBtnColorFill = null;
        onClickBtnColorOutline = null;
        mBgText = null;
        iPickColorFill = null;
        callback = null;
        seekBarChangeListener = null;
        iPickColorOutline = null;
        seekBarOpacityListener = null;
        onClickPickerFILL = null;
        onClickPickerOutline = null;
        super.onDestroyView();
    }
}
