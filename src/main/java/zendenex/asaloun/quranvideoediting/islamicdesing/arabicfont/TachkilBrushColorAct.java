/*
 * Runs the screen for brushing colour onto the text entity or image entity that the shared Common
 * fields hold, through a TachkilColorHandView. onCreate binds the view, the palette and the
 * buttons. The view then reports back through ITachkilColorViewCallback, and its onSizeChanged
 * prepares the entity and hands its bitmap to the view. Leaving without saving puts back the layer
 * snapshot taken on the first size change and returns RESULT_CANCELED. Saving writes the view's
 * paint list into the entity's layer and returns RESULT_OK; for images it first reloads the source
 * at an output size, clears the auto-clear colour and writes a file through UtilsSave, whose
 * finish callback completes the save. onDestroy clears the Common entity and template fields.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.TachkilPaint;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BitmapUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LoaderBitmap;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MDialog;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsSave;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.FButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MImageButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TachkilColorHandView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;

import java.io.File;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



/**
 * Non-subscribers get a limited number of free saves, counted in ActPreferences; past that, saving
 * opens FeaturesAsalounActivity.
 */
public class TachkilBrushColorAct extends BaseActivity {
    /**
     * XorStringDecoder reads slices of this array: entries 0 to 6 give the starting brush colour
     * string, and entries 7 and 8 each give one character placed around the free-save count in the
     * label.
     */
    private static final short[] encodedShortData = {0x314, 0x351, 0x351, 0x356, 0x302, 0x307, 0x307, 0x5ab, 0x963};
    private ImageButton eraserButton, btnZoom;
    private RoundRectView hintColorPicker;
    private LinearLayout layoutColor;
    private RelativeLayout layoutRemoveBg;
    private TextCustumFont btnRemoveBg;
    private SeekBar seekBar;
    private Resources mResources;
    private UtilsSave utilsSave;
    /**
     * Duplicate of the text layer, taken the first time onSizeChanged sees a text bitmap. While it
     * is null, the exit paths have nothing to put back and leave the entity as it is.
     */
    private TextLayer lastLayer;
    private LinearLayout progressLayout;
    /**
     * Enabled from the start, so every system back press goes to to_back instead of closing the
     * activity directly.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            to_back();
        }
    };
    /**
     * Text entity's DEFAULT_MAX_W, captured with lastLayer and put back on cancel, since
     * onSizeChanged changes it to 1.08.
     */
    private float maxW;
    /**
     * Set only when the text's first gradient colour had brightness 125 or less and was darkened
     * for painting; save writes it back into the gradient.
     */
    private String lastColor;
    private TextCustumFont btn_color_text, btnShowPicker_and_done;
    /**
     * isDialogShow stops a second colour dialog from opening while one is up; the picker's pick
     * and cancel callbacks reset it.
     */
    private boolean isDialogShow, isPro, isShowHelp;
    private ColorAdabters colorAdabters;
    private TachkilColorHandView.ITachkilColorViewCallback iTachkilColorViewCallback = new TachkilColorHandView.ITachkilColorViewCallback() {

        @Override
        public void startPicker() {
            // Clicks the button only when it is unselected, so its click handler takes the
            // show-picker branch. Clicking a selected button would run the done branch.
            if (btnShowPicker_and_done != null) {
                if (!btnShowPicker_and_done.isSelected())
                    btnShowPicker_and_done.performClick();
            }
        }

        @Override
        public void showProgress() {
            // Posted through the view so the visibility change runs on the view's UI thread,
            // whichever thread calls the callback.
            view.post(new Runnable() {
                @Override
                public void run() {
                    progressLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void goneProgress() {
            view.post(new Runnable() {
                @Override
                public void run() {
                    progressLayout.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onPickerColor(int color) {
            // hintColorPicker and btnShowPicker_and_done are bound only in initLayoutEntity when
            // an image entity exists, so this null check skips the whole block on the text path.
            if (hintColorPicker != null) {
                // The first picked colour reveals the swatch and the done button, which the
                // picker's start hid.
                if (hintColorPicker.getVisibility() != View.VISIBLE) {
                    hintColorPicker.setVisibility(View.VISIBLE);
                    btnShowPicker_and_done.setVisibility(View.VISIBLE);
                }
                hintColorPicker.setColor(color);
            }
        }

        @Override
        public void onSizeChanged() {
            if (Common.TEXT_ENTITY != null) {
                if (Common.TEXT_ENTITY.getBitmap() != null) {
                    // The snapshot is taken only once. A later size change would otherwise capture
                    // the layer after this method has already changed it, and cancel could no
                    // longer put back the original.
                    if (lastLayer == null) {
                        lastLayer = Common.TEXT_ENTITY.getLayer().duplicate();
                        maxW = Common.TEXT_ENTITY.getDEFAULT_MAX_W();
                        // A dark first colour (brightness 125 or less) is replaced with
                        // Utils.getDarkerColor(colour, 0.4f) while painting. The original hex is
                        // kept in lastColor for the save path.
                        if (Utils.brightness(Color.parseColor(Common.TEXT_ENTITY.getLayer().getFont().getGradient().getFirstColor())) <= 125) {
                            lastColor = Common.TEXT_ENTITY.getLayer().getFont().getGradient().getFirstColor();
                            Common.TEXT_ENTITY.getLayer().getFont().getGradient().setFirstColor(Utils.getHexColor(Utils.getDarkerColor(Color.parseColor(lastColor), 0.4f)));
                        }
                    }
                    // Strokes saved on an earlier visit are taken out of the layer and the entity
                    // is re-rendered without them. The view then gets the plain bitmap plus the
                    // list to replay, so the strokes are not drawn into the bitmap twice.
                    if (Common.TEXT_ENTITY.getLayer().getTachkilPaintList() != null) {
                        List<TachkilPaint> tachkilPaints = Common.TEXT_ENTITY.getLayer().getTachkilPaintList();
                        Common.TEXT_ENTITY.getLayer().setTachkilPaintList(null);
                        Common.TEXT_ENTITY.updateEntity();
                        view.setup(tachkilPaints, Common.TEXT_ENTITY.getBitmap());
                    } else {
                        // The first visit without strokes switches the entity to the 1.08
                        // exact-width layout. Later calls find DEFAULT_MAX_W already 1.08f, set on
                        // the next line, so the exact float compare stops a second resize.
                        if (Common.TEXT_ENTITY.getDEFAULT_MAX_W() != 1.08f) {
                            PointF centerPoint = Common.TEXT_ENTITY.absoluteCenter();
                            Common.TEXT_ENTITY.setDefaultMaxW(1.08f);
                            Common.TEXT_ENTITY.getLayer().getFont().setBgText(null);
                            Common.TEXT_ENTITY.getLayer().setColorTachkil(null);
                            // Scales the font so the rendered text fills the canvas width. For
                            // example, canvas width 1000, font size 50 and bitmap width 800 give
                            // 1000 * 0.999 * 50 / 800 = 62.4375.
                            float mw = Common.TEXT_ENTITY.getCanvasWidth() * 0.999f * Common.TEXT_ENTITY.getLayer().getFont().getSize() / Common.TEXT_ENTITY.getBitmap().getWidth();
                            Common.TEXT_ENTITY.getLayer().getFont().setSize(mw);
                            Common.TEXT_ENTITY.getLayer().setClipHorizontal(0f);
                            Common.TEXT_ENTITY.getLayer().setClipVertical(0f);
                            Common.TEXT_ENTITY.getLayer().setExactWidth(1.08f);
                            Common.TEXT_ENTITY.getLayer().setScale(true);
                            // The ratio uses the bitmap from before updateEntity runs. With the
                            // numbers above, the scale is 800 / 1000 = 0.8.
                            Common.TEXT_ENTITY.getLayer().setScale(1.0f * Common.TEXT_ENTITY.getBitmap().getWidth() / Common.TEXT_ENTITY.getCanvasWidth());
                            Common.TEXT_ENTITY.updateEntity();
                            // Re-centres on the centre point captured before the resize, so the
                            // entity does not shift on the canvas.
                            Common.TEXT_ENTITY.moveToEntityCenter(centerPoint, Common.TEXT_ENTITY.getWidth(), Common.TEXT_ENTITY.getHeight());
                        }
                    }
                    view.setBGBitmap(Common.TEXT_ENTITY.getBitmap());
                }
            }

            if (Common.IMAGE_ENTITY != null) {
                // A mutable copy becomes the view's background and the replay target for saved
                // strokes. The entity's own bitmap goes in as the working bitmap.
                Bitmap bitmap = Common.IMAGE_ENTITY.getBitmap().copy(Common.IMAGE_ENTITY.getBitmap().getConfig(), true);
                if (Common.IMAGE_ENTITY.getLayer().getTachkilPaintList() != null)
                    view.setup(Common.IMAGE_ENTITY.getLayer().getTachkilPaintList(), bitmap);
                view.setBitmap(Common.IMAGE_ENTITY.getBitmap());
                view.setBGBitmap(bitmap);
                view.invalidate();
            }
        }

        @Override
        public void onZoom(boolean visible) {
            if (visible)
                btnZoom.setBackgroundResource(R.drawable.btn_hint_zoom);
            else
                btnZoom.setBackgroundResource(R.drawable.btn_oval_undo);
        }
    };
    private TachkilColorHandView view;
    private ImageButton undoButton, redoButton;
    private RecyclerView recyclerView;
    private MImageButton compareButton;
    /**
     * Starts at a decoded colour string. It is null after the eraser button is pressed, and
     * otherwise holds the last applied palette or dialog colour.
     */
    private String currentColor = XorStringDecoder.decodeShorts(encodedShortData, 0, 7, 0x337);

    /**
     * Colour chosen in the picker dialog: it leaves eraser mode, sets the brush and tells the
     * palette adapter about the hex so its selection follows.
     */
    private ColorPicker.Listener iPickColor = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(String hex) {
            unSelectBtnRemove();
            updateColor(hex);
            isDialogShow = false;
            currentColor = hex;
            if (colorAdabters != null)
                colorAdabters.resetColor(hex);
        }

        @Override
        public void onCancel() {
            isDialogShow = false;
        }
    };
    private final ColorAdabters.IColorSolid iColorSolid = new ColorAdabters.IColorSolid() {

        @Override
        public void addColor(String solidColor) {
            // After the eraser clears currentColor, any palette tap applies. Otherwise tapping the
            // colour already in use does nothing.
            if (currentColor == null) {
                unSelectBtnRemove();
                currentColor = solidColor;
                updateColor(solidColor);
                scrollToSelectedPosition();
                return;
            }
            // Same colour: the eraser state, brush and scroll position are all left as they are.
            if (currentColor.equals(solidColor)) return;
            unSelectBtnRemove();
            currentColor = solidColor;
            updateColor(solidColor);
            scrollToSelectedPosition();
        }
    };

    @Override
    public void onExit() {
        if (Common.TEXT_ENTITY != null) {
            if (lastLayer != null) {
                Common.TEXT_ENTITY.setLayer(lastLayer);
                Common.TEXT_ENTITY.setDefaultMaxW(maxW);
                Common.TEXT_ENTITY.updateEntity();
            }
        }
        setResult(RESULT_CANCELED);
        toFinish();
    }

    private void to_back() {
        // When the view reports work, a confirmation dialog is shown instead of leaving at once.
        if (view.isWork()) {
            MDialog.exit(this, mResources);
        } else {
            if (Common.TEXT_ENTITY != null) {
                if (lastLayer != null) {
                    Common.TEXT_ENTITY.setLayer(lastLayer);
                    Common.TEXT_ENTITY.setDefaultMaxW(maxW);
                    Common.TEXT_ENTITY.updateEntity();
                }
            }
            setResult(RESULT_CANCELED);
            toFinish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sketch);
        setStatusBarColor(0xff28282a);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Set-up runs only when Utils.isScreenOn is true; otherwise the views and fields stay
        // unbound. init must come first, because it loads mResources and binds the view and
        // buttons that the other two methods use.
        if (Utils.isScreenOn(getApplicationContext())) {
            init();
            initSubscribe();
            initLayoutEntity();
        }
    }

    private void initLayoutEntity() {
        // Text path: there is no auto-clean picker, so its button is hidden and none of the
        // refine-edges controls below are bound.
        if (Common.IMAGE_ENTITY == null) {
            findViewById(R.id.btn_show_picker_and_done).setVisibility(View.GONE);
            return;
        }
        layoutColor = (LinearLayout) findViewById(R.id.layout_color);

        layoutRemoveBg = (RelativeLayout) findViewById(R.id.layout_seekBar);
        hintColorPicker = (RoundRectView) findViewById(R.id.hilteColor);
        btnRemoveBg = (TextCustumFont) findViewById(R.id.btn_removeBG);
        btnRemoveBg.setText(mResources.getString(R.string.label_refine_edges));
        // Refine-edges mode hides the painting controls, shows the tolerance panel and puts the
        // view into PICKER effect.
        btnRemoveBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutColor.setVisibility(View.INVISIBLE);
                hintColorPicker.setVisibility(View.INVISIBLE);
                undoButton.setVisibility(View.INVISIBLE);
                redoButton.setVisibility(View.INVISIBLE);
                compareButton.setVisibility(View.INVISIBLE);
                eraserButton.setVisibility(View.INVISIBLE);
                btn_color_text.setVisibility(View.INVISIBLE);
                layoutRemoveBg.setVisibility(View.VISIBLE);
                btnRemoveBg.setVisibility(View.INVISIBLE);
                btnShowPicker_and_done.setVisibility(View.VISIBLE);
                btnShowPicker_and_done.setText(mResources.getString(R.string.label_pick_color));
                btnShowPicker_and_done.setSelected(false);
                view.setEffect(TachkilColorHandView.Effect.PICKER);
            }
        });

        ImageButton btn_done = (ImageButton) findViewById(R.id.btn_done_edit);
        // Leaves refine-edges mode. It hides the tolerance controls, brings back the painting
        // controls and removes the picker from the view.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBar.setVisibility(View.INVISIBLE);
                findViewById(R.id.dash_line_vertical).setVisibility(View.INVISIBLE);
                layoutRemoveBg.setVisibility(View.INVISIBLE);
                undoButton.setVisibility(View.VISIBLE);
                redoButton.setVisibility(View.VISIBLE);
                compareButton.setVisibility(View.VISIBLE);
                eraserButton.setVisibility(View.VISIBLE);
                btn_color_text.setVisibility(View.VISIBLE);
                layoutColor.setVisibility(View.VISIBLE);
                btnRemoveBg.setVisibility(View.VISIBLE);
                view.gonePicker();
            }
        });

        //init seekBar
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        // Tolerance runs from 0 to 100 and starts at 87.
        seekBar.setMax(100);
        seekBar.setProgress(87);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes that arrive while the view reports it is busy are dropped. The next
                // change after it finishes applies the current value.
                if (!view.isOnProgress())
                    view.setColor_tolerance(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        btnShowPicker_and_done = (TextCustumFont) findViewById(R.id.btn_show_picker_and_done);
        btnShowPicker_and_done.setText(mResources.getString(R.string.label_enable_autoclean_area));
        btnShowPicker_and_done.setSelected(false);
        // Two-state button. Unselected, it shows the picker, relabels itself as done and hides
        // until onPickerColor reveals it. Selected, it either falls back to the done button when
        // the picked colour is fully transparent, or shows the tolerance bar and applies the
        // current progress without redrawing.
        btnShowPicker_and_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!btnShowPicker_and_done.isSelected()) {
                    view.showPicker();
                    btnShowPicker_and_done.setVisibility(View.INVISIBLE);
                    btnShowPicker_and_done.setText(mResources.getString(R.string.label_done));
                    btnShowPicker_and_done.setSelected(true);
                } else {
                    if (Color.alpha(view.getPickerColorEntity().getCurrent_color()) == 0) {
                        btn_done.performClick();
                    } else {
                        seekBar.setVisibility(View.VISIBLE);
                        btnShowPicker_and_done.setVisibility(View.INVISIBLE);
                        findViewById(R.id.dash_line_vertical).setVisibility(View.VISIBLE);
                        btnShowPicker_and_done.setSelected(false);
                        view.setColor_tolerance_not_invalid(seekBar.getProgress());
                        view.gonePicker();
                    }
                }
            }
        });

        // An image with no saved strokes opens straight in refine-edges mode with the picker
        // active and addColorText set. An image with strokes opens in painting mode instead.
        if (Common.IMAGE_ENTITY.getLayer().getTachkilPaintList() == null) {
            layoutColor.setVisibility(View.INVISIBLE);
            undoButton.setVisibility(View.INVISIBLE);
            redoButton.setVisibility(View.INVISIBLE);
            eraserButton.setVisibility(View.INVISIBLE);
            btn_color_text.setVisibility(View.INVISIBLE);
            compareButton.setVisibility(View.INVISIBLE);
            layoutRemoveBg.setVisibility(View.VISIBLE);
            view.setAddColorText(true);
            view.setEffect(TachkilColorHandView.Effect.PICKER);
        } else {
            btnShowPicker_and_done.setVisibility(View.GONE);
            btnRemoveBg.setVisibility(View.VISIBLE);
            btn_color_text.setVisibility(View.VISIBLE);
        }
    }

    private void initSubscribe() {
        // Checked once at creation. The save button checks the subscription again on every click.
        isPro = BillingPreferences.isSubscribe(getApplicationContext());
        if (!isPro) {
            TextView tv = (TextView) findViewById(R.id.free_label);
            tv.setVisibility(View.VISIBLE);
            // The free count is clamped at zero for display, so a stored -2 shows as 0.
            tv.setText(mResources.getString(R.string.label_for_non_pro) +
                    XorStringDecoder.decodeShorts(encodedShortData, 7, 1, 0x583) +
                    Math.max(ActPreferences.getFreeSaveCountBrush(getApplicationContext()), 0) +
                    XorStringDecoder.decodeShorts(encodedShortData, 8, 1, 0x94a));

            // When no free save is left, the upgrade button is shown and opens
            // FeaturesAsalounActivity.
            if (!ActPreferences.freeSaveCountBrush(getApplicationContext())) {
                final int id = R.id.upgrade_pro;
                findViewById(id).setVisibility(View.VISIBLE);
                findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getApplicationContext(), FeaturesAsalounActivity.class));
                    }
                });
            }
        }
    }

    private void init() {
        // Locale-adjusted resources; every label in this class is looked up from these instead of
        // the activity's own resources.
        mResources = LocaleHelper.onAttach(getApplicationContext()).getResources();
        progressLayout = (LinearLayout) findViewById(R.id.progressLayout);
        view = (TachkilColorHandView) findViewById(R.id.view);
        view.setiTachkilColorViewCallback(iTachkilColorViewCallback);
        btnZoom = (ImageButton) findViewById(R.id.btnZoom);
        btnZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.isZoom()) {
                    view.resetZoom();
                    btnZoom.setBackgroundResource(R.drawable.btn_oval_undo);
                }
            }
        });
        initRvColor();
        initBtn();

        //reset color
        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset confirmation appears only when the view holds at least one touch path.
                if (view.getmTouchPaths().size() > 0)
                    MDialog.recet(TachkilBrushColorAct.this, mResources);

            }
        });
    }

    private void initBtn() {
        findViewById(R.id.btn_close_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to_back();
            }
        });
        FButton btnSave = (FButton) findViewById(R.id.btn_save_edit);
        btnSave.setText(mResources.getString(R.string.label_button_save));
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Subscribers skip the free-save count. Free users with saves left use one only
                // when the view reports work; with none left, the features screen opens and the
                // save stops.
                if (!BillingPreferences.isSubscribe(getApplicationContext())) {
                    if (ActPreferences.freeSaveCountBrush(getApplicationContext())) {
                        if (view.isWork())
                            ActPreferences.setFreeSaveCountBrush(getApplicationContext());
                    } else {
                        Intent intent = new Intent(getApplicationContext(), FeaturesAsalounActivity.class);
                        startActivity(intent);
                        return;
                    }
                }

                // Text path: puts back the original first colour if it was darkened and stores the
                // view's paint list in the layer. A null list sets the max width to 0.95 before
                // re-rendering.
                if (Common.TEXT_ENTITY != null) {
                    if (lastColor != null)
                        Common.TEXT_ENTITY.getLayer().getFont().getGradient().setFirstColor(lastColor);
                    Common.TEXT_ENTITY.getLayer().setTachkilPaintList(view.getListTachkilPaint());
                    if (Common.TEXT_ENTITY.getLayer().getTachkilPaintList() == null)
                        Common.TEXT_ENTITY.setDefaultMaxW(0.95f);
                    Common.TEXT_ENTITY.updateEntity();
                    view.release();
                    setResult(RESULT_OK);
                    toFinish();
                } else {
                    // Image path: the result is returned from onCompletSave, directly or after
                    // UtilsSave calls finish.
                    if (Common.IMAGE_ENTITY != null)
                        saveImg();
                }
            }
        });

        btn_color_text = (TextCustumFont) findViewById(R.id.btn_color_text);
        btn_color_text.setSelected(false);
        // Toggles whether the brush colours the text, switching the background to show the state.
        // It leaves eraser mode first.
        btn_color_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelectBtnRemove();
                if (btn_color_text.isSelected()) {
                    view.setColorForText(false);
                    btn_color_text.setSelected(false);
                    btn_color_text.setBackgroundResource(R.drawable.round_btn_search);
                } else {
                    view.setColorForText(true);
                    btn_color_text.setSelected(true);
                    btn_color_text.setBackgroundResource(R.drawable.bg_font_select);
                }
            }
        });
        eraserButton = (ImageButton) findViewById(R.id.btn_remove);
        eraserButton.setSelected(false);
        eraserButton.setOnClickListener(new View.OnClickListener() {
            // Nine entries that decode to the colour string the eraser brush passes to
            // Color.parseColor.
            private static final short[] encodedEraserColor = {0x7b3, 0x7a0, 0x7a0, 0x7d6, 0x7d6, 0x7d6, 0x7d6, 0x7d6, 0x7d6};

            @Override
            public void onClick(View v) {
                // Cleared in both directions, so the next palette tap always applies its colour,
                // even one equal to the previous colour.
                currentColor = null;
                if (eraserButton.isSelected()) {
                    eraserButton.setBackgroundResource(R.drawable.btn_oval_undo);
                    eraserButton.setSelected(false);
                    // Turning the eraser off sets the view's eraser colour to white. The brush
                    // colour stays unchanged until a palette or dialog pick.
                    view.setColorBrushEraser(Color.WHITE);
                } else {
                    eraserButton.setSelected(true);
                    eraserButton.setBackgroundResource(R.drawable.btn_oval_eraser);
                    colorAdabters.reset();
                    view.setColorBrushEraser(Color.parseColor(XorStringDecoder.decodeShorts(encodedEraserColor, 0, 9, 0x790)));
                }
            }
        });

        undoButton = (ImageButton) findViewById(R.id.btn_undo);
        redoButton = (ImageButton) findViewById(R.id.btn_redo);
        // The view gets the undo and redo buttons here, before their click handlers below call its
        // undo and redo.
        view.setUndoButton(undoButton);
        view.setRedoButton(redoButton);

        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.undo();
            }
        });

        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.redo();
            }
        });
        final ImageButton gif_idea = (ImageButton) findViewById(R.id.gif_idea);
        // Until the help has been opened once, the help button shows a hint background. The first
        // open switches it back and stores the flag.
        isShowHelp = ActPreferences.isShowHelpBrush(getApplicationContext());
        if (!isShowHelp) gif_idea.setBackgroundResource(R.drawable.btn_help_hint);
        gif_idea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TachkilBrushColorAct.this, AideBrushTachkilAct.class);
                startActivity(intent);
                if (!isShowHelp) {
                    gif_idea.setBackgroundResource(R.drawable.item_search);
                    ActPreferences.setShowHelpBrush(getApplicationContext());
                }
            }
        });

        compareButton = (MImageButton) findViewById(R.id.btnCompare);
        // Pressing and holding shows the comparison, and releasing ends it.
        compareButton.setiCallabck(new MImageButton.ICallabck() {
            @Override
            public void onDown() {
                view.compare(true);
            }

            @Override
            public void onUp() {
                view.compare(false);
            }
        });

    }

    private void saveImg() {
        // With no template, the save completes with a null uri. onCompletSave then skips the file
        // swap and only stores the strokes.
        if (Common.CURRENT_TEMPLATE == null) {
            onCompletSave(null);
            return;
        }

        Template template = Common.CURRENT_TEMPLATE;
        int req_size_w, req_size_h;

        // Default output is 1080 by 1080. Types not listed below get 1080 by 1920.
        int w = 1080, h = 1080;

        if (template.getResizeType() == ResizeType.SQUARE.ordinal()) {
            w = 1080;
        } else if (template.getResizeType() == ResizeType.VERTICAL.ordinal()) {
            w = 750;
            h = 1334;
        } else if (template.getResizeType() == ResizeType.HORIZONTAL.ordinal()) {
            w = 1920;
        } else if (template.getResizeType() == ResizeType.BANNER_PLAY_STORE.ordinal()) {
            w = 1024;
            h = 500;
        } else if (template.getResizeType() == ResizeType.PLAYSTORE_PORTRAIT.ordinal()) {
            w = 750;
            h = 1334;
        } else if (template.getResizeType() == ResizeType.PLAYSTORE_HORIZANTAL.ordinal()) {
            w = 1080;
            h = 608;
        } else if (template.getResizeType() == ResizeType.YOUTUBE_THUMBNAIL.ordinal()) {
            w = 1280;
            h = 720;
        } else if (template.getResizeType() == ResizeType.COVER_PAGE_FACEBOOK.ordinal()) {
            w = 1640;
            h = 624;
        } else if (template.getResizeType() == ResizeType.COVER_FACEBOOK.ordinal()) {
            w = 1702;
            h = 630;
        } else if (template.getResizeType() == ResizeType.TWITCH_BANNER.ordinal()) {
            w = 1920;
            h = 480;
        } else if (template.getResizeType() == ResizeType.TWITTER_POST.ordinal()) {
            w = 1200;
            h = 675;
        } else if (template.getResizeType() == ResizeType.TWITTER_HEADER.ordinal()) {
            w = 1500;
            h = 500;
        } else if (template.getResizeType() == ResizeType.FACEBOOK_POST.ordinal()) {
            w = 1200;
            h = 630;
        } else if (template.getResizeType() == ResizeType.DRIBBLE.ordinal()) {
            w = 1600;
            h = 1200;
        } else if (template.getResizeType() == ResizeType.YOUTUBE_BANNER.ordinal()) {
            w = 2560;
            h = 1440;
        } else if (template.getResizeType() == ResizeType.SOCIAL_PORTRAIT.ordinal()) {
            w = 1080;
            h = 1350;
        } else if (template.getResizeType() == ResizeType.SOCIAL_LANDSCAPE.ordinal()) {
            w = 1080;
            h = 566;
        } else if (template.getResizeType() == ResizeType.PINTEREST.ordinal()) {
            w = 735;
            h = 1102;
        } else if (template.getResizeType() == ResizeType.LINKEDIN.ordinal()) {
            w = 1200;
            h = 628;
        } else if (template.getResizeType() == ResizeType.BANNER_PLAY_STORE.ordinal()) {
            w = 1024;
            h = 500;
        } else if (template.getResizeType() == ResizeType.IMAGE.ordinal()) {
            w = template.getImageData().getW();
            h = template.getImageData().getH();
            // Source-image sizes are capped at 3000 on their longer side through
            // BitmapUtils.getResizeDimension.
            if (w > 3000 || h > 3000) {
                Point point = BitmapUtils.getResizeDimension(w, h, 3000.0f);
                w = point.x;
                h = point.y;
            }
        } else if (template.getResizeType() == ResizeType.CUSTOM_SIZE.ordinal()) {
            w = template.getWidth();
            h = template.getHeight();
        } else {
            w = 1080;
            h = 1920;
        }

        // The factor is 1.0, so the required size equals the chosen w and h.
        req_size_w = (int) (w * 1.0f);

        req_size_h = (int) (h * 1.0f);

        int finalW = w;
        int finalH = h;

        Uri uriOriginal = Common.IMAGE_ENTITY.getUriOriginal();

        // Loads the original uri through the layer's crop rect, with both limits set to the longer
        // target side.
        LoaderBitmap.startImg(Common.IMAGE_ENTITY.getLayer().getCropRect(), this, Math.max(w, h), Math.max(w, h), uriOriginal, new LoaderBitmap.ILoadBitmap() {
            private static final short[] encodedSaveNames = {0x222, 0x23c, 0x235};

            @Override
            public void onBitmapLoad(Bitmap bitmap) {
                Bitmap saveBitmap = bitmap;
                if (bitmap != null) {

                    // Upscales only when both sides are smaller than the target. For example,
                    // target 750x1334 and bitmap 500x600 give rW 750 and rH 600 / (500 / 750) =
                    // 900. Target 1920x1080 and bitmap 800x600 give rH 1080 and rW 800 / (600 /
                    // 1080) = 1440.
                    if (bitmap.getWidth() < req_size_w && bitmap.getHeight() < req_size_h) {
                        int rW = 0, rH = 0;
                        int bW = bitmap.getWidth();
                        int bH = bitmap.getHeight();
                        if (finalW <= finalH) {
                            if (finalH > finalW) { // portrait target: fit width
                                rW = req_size_w;
                                rH = (int) (bH * 1.0f / (bW / (float) rW));
                            } else { // square target
                                if (bH > bW) {
                                    rH = req_size_h;
                                    rW = (int) (bW * 1.0f / (bH / (float) rH));
                                } else {
                                    rW = req_size_w;
                                    rH = (int) (bH * 1.0f / (bW / (float) rW));
                                }
                            }
                        } else {
                            rH = req_size_h;
                            rW = (int) (bW * 1.0f / (bH / (float) rH));
                        }
                        saveBitmap = Bitmap.createScaledBitmap(bitmap, rW, rH, true);

                    }

                    // The auto-clear colour picked in refine-edges mode is erased from the output.
                    // On OutOfMemoryError the bitmap is saved without that step.
                    if (view.getColorAutoClear() != null) {
                        try {
                            saveBitmap = view.eraserColor(saveBitmap, view.getColorAutoClear());
                        } catch (OutOfMemoryError error) {
                        }
                    }
                    // The crop rect is cleared once the load has used it, so the saved bitmap is
                    // not cropped a second time later.
                    Common.IMAGE_ENTITY.getLayer().setCropRect(null);
                    // The save runs as a task held in utilsSave so onDestroy can cancel it. Its
                    // result comes back through finish.
                    utilsSave = new UtilsSave(TachkilBrushColorAct.this, saveBitmap, XorStringDecoder.decodeShorts(encodedSaveNames, 0, 3, 0x252));
                    utilsSave.execute();
                }
            }
        });
    }


    @Override
    public void finish(Uri uri, int width, int height) {
        onCompletSave(uri);
    }


    /**
     * A non-null uri replaces the old copy: its file is removed from the media store, and both the
     * original and copy uris then point to the new file.
     */
    public void onCompletSave(Uri uri) {
        if (uri != null) {
            Uri uriOld = Common.IMAGE_ENTITY.getUriCopy();
            if (uriOld != null) {
                File file = new File(uriOld.getPath());
                BitmapUtils.deleteFileFromMediaStore(getContentResolver(), file);
            }
            Common.IMAGE_ENTITY.setUriOriginal(uri);
            Common.IMAGE_ENTITY.setUriCopy(uri);
        }
        Common.IMAGE_ENTITY.getLayer().setTachkilPaintList(view.getListTachkilPaint());
        // With strokes present, the view lets go of the entity bitmap before that bitmap is
        // recycled. The entity then gets a mutable copy of the view's original bitmap.
        if (Common.IMAGE_ENTITY.getLayer().getTachkilPaintList() != null) {
            view.setBitmap(null);
            if (Common.IMAGE_ENTITY.getBitmap() != null) {
                if (!Common.IMAGE_ENTITY.getBitmap().isRecycled()) {
                    Common.IMAGE_ENTITY.getBitmap().recycle();
                }
            }

            if (view.getbtmOriginal() != null) {
                Common.IMAGE_ENTITY.setOriginal_bitmap(view.getbtmOriginal().copy(view.getbtmOriginal().getConfig(), true));
            }
        }
        Common.IMAGE_ENTITY.updateEntity();
        // The view is released only after its paint list and original bitmap have been copied out.
        view.release();
        setResult(RESULT_OK);
        toFinish();
    }


    private void initRvColor() {
        recyclerView = (RecyclerView) findViewById(R.id.listColor);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A horizontal palette with a fixed size, caching 30 item views. Item animations are
        // turned off.
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        List<String> colors = Common.getListColor();
        colorAdabters = new ColorAdabters(colors, iColorSolid);
        // Palette position 3 starts as selected, and the brush starts with its colour.
        colorAdabters.setSelected(3);
        updateColor(colors.get(3));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(colorAdabters);
        findViewById(R.id.btn_addColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a colour dialog is already open.
                if (isDialogShow) return;
                isDialogShow = true;
                ColorPicker.showSolid(mResources, TachkilBrushColorAct.this, iPickColor, currentColor, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (utilsSave != null)
            utilsSave.cancel(true);
        utilsSave = null;
        iTachkilColorViewCallback = null;
        iPickColor = null;
        Common.TEXT_ENTITY = null;
        Common.IMAGE_ENTITY = null;
        Common.CURRENT_TEMPLATE = null;
        super.onDestroy();
    }

    private void unSelectBtnRemove() {
        // Only resets the eraser button's look and state. Callers set the new brush colour
        // themselves.
        if (eraserButton.isSelected()) {
            eraserButton.setBackgroundResource(R.drawable.btn_oval_undo);
            eraserButton.setSelected(false);
        }

    }

    private void scrollToSelectedPosition() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (layoutManager != null) {
            int selectedPosition = colorAdabters.getSelected();
            // For example, a list 1080 wide gives an offset of 1080 / 2 - 50 = 490 from the start
            // edge.
            int offset = recyclerView.getWidth() / 2 - 50; // keeps the selected item near the middle
            layoutManager.scrollToPositionWithOffset(selectedPosition, offset);
        }
    }

    private void updateColor(String hex) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // callers pass hex strings from the palette or the picker.
        view.setColorBrush(Color.parseColor(hex));
    }

    public void onReset() {
        // Clears the view's painting and sets the zoom button back to its idle background.
        view.reset();
        btnZoom.setBackgroundResource(R.drawable.btn_oval_undo);
    }
}
