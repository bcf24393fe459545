/*
 * Shows a modal color-picking dialog and reports a hex color string or a two-color Gradient back
 * through listener callbacks. Each of show, showGradient and showSolid inflates a layout and
 * subscribes a ColorObserver to its ColorPickerView. Wheel changes then flow into hex text fields
 * and color swatches, and preset lists in RecyclerViews seed the wheel. The views, adapters,
 * observers and remembered preset positions live in static fields shared by all three entry
 * points. Pick or cancel dismisses the dialog, unsubscribes the observer, nulls the view
 * references and calls clear(). posSolid and posGradient are kept for the next dialog.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorPickerView;


import top.defaults.colorpicker.ColorObserver;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * All state is static, so a later show call overwrites dialogView and the adapter fields that the
 * callbacks of an already open dialog also read.
 */
public class ColorPicker {

    /**
     * Adapter index of the last picked preset, saved on pick and used to scroll the next list to a
     * few items before it, e.g. 10 scrolls to 6.
     */
    private static int posSolid = 0;
    private static int posGradient = 0;
    /**
     * Created by initSolidColorAdabters and initGradientColorAdabters, and released and nulled by
     * clear() when a dialog closes.
     */
    private static RecyclerView recyclerViewSolid;
    private static RecyclerView recyclerViewGradient;
    private static ColorAdabters colorAdabterSolid;
    private static ColorAdabters colorAdabterGradient;
    /**
     * The dialog view that the observers and helpers write into; set by each show method and
     * nulled on pick or cancel.
     */
    private static View dialogView;
    /**
     * One observer per entry point (colorObserver for show, colorObserverGradient for
     * showGradient, colorObserverSolid for showSolid), kept so it can be unsubscribed on close.
     */
    private static ColorObserver colorObserverSolid;
    private static ColorObserver colorObserverGradient;
    private static ColorObserver colorObserver;
    /**
     * Packed strings read by XorStringDecoder.decodeShorts as five 7-element slices at offsets 0,
     * 7, 14, 21 and 28, each with its own key.
     */
    private static final short[] STRING_DATA = {367, 298, 298, 298, 298, 298, 298, 2107, 2088, 2088, 2088, 2088, 2088, 2088,
            1716, 1745, 1745, 1745, 1745, 1745, 1745, 1934, 1949, 1949, 1949, 1949, 1949, 1949, 2316, 2333, 2333, 2333,
            2335, 2334, 2378};

    /**
     * Opens a combined dialog that can switch between solid and gradient modes. It starts in solid
     * mode when both colors of the gradient are equal. On pick it calls the String overload of
     * IPickColor in solid mode and the Gradient overload otherwise.
     */
    public static void show(final Resources resources, final Activity context, final IPickColor pickColor, Gradient gradient) {
        // A null gradient is replaced by one built from the string decoded at offset 0.
        final Gradient mGradient = gradient != null ? gradient : new Gradient(XorStringDecoder.decodeShorts(STRING_DATA, 0, 7, 332));

        Dialog dialogCustomColor = new Dialog(context, R.style.Dialog);
        dialogCustomColor.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the pick and cancel buttons close it, and those are the paths
        // that run the cleanup.
        dialogCustomColor.setCancelable(false);

        // One-element array so the anonymous listeners can null the reference on close while the
        // captured local stays effectively final.
        final View[] mDialogView = {LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null)};
        dialogCustomColor.setContentView(mDialogView[0]);
        // Must be set before the observer is subscribed, because the observer writes through the
        // static dialogView.
        dialogView = mDialogView[0];

        final ColorPickerView colorPickerView = dialogView.findViewById(R.id.color_picker_view);
        // Routes each wheel color to the solid text and swatch, or to whichever gradient slot is
        // selected, by asking isSolidPicker at the time of the call.
        colorPickerView.subscribe(colorObserver = new ColorObserver() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                if (isSolidPicker(dialogView))
                    updateColorSolidView(dialogView, Utils.getHexColor(color));
                else
                    updateGradientColorView(dialogView, Utils.getHexColor(color));
            }
        });

        // The first color is parsed unless it equals the string decoded at offset 7. In that case
        // the wheel starts at white, because that string is not handed to Color.parseColor.
        if (!mGradient.getFirstColor().equals(XorStringDecoder.decodeShorts(STRING_DATA, 7, 7, 2072)))
            colorPickerView.setInitialColor(Color.parseColor(mGradient.getFirstColor()));
        else
            colorPickerView.setInitialColor(Color.WHITE);

        // Sets the labels of btn_apply and btn_dismiss from string resources.
        updatesView(resources, dialogView);

        LinearLayout radioButtonSecond = dialogView.findViewById(R.id.radio_button_secondColor);
        LinearLayout radioButtonPrimary = dialogView.findViewById(R.id.radio_button_primaryColor);
        // Both slot rows start deselected; loadColorGradient selects the primary one if gradient
        // mode is chosen, while solid mode leaves both deselected.
        radioButtonPrimary.setBackground(null);
        radioButtonPrimary.setSelected(false);
        radioButtonSecond.setBackground(null);
        radioButtonSecond.setSelected(false);


        radioButtonPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only on a real switch. It re-seeds the picker from the primary field's
                // text, unless that text is the sentinel, which is not parsed.
                if (!radioButtonPrimary.isSelected()) {
                    radioButtonPrimary.setBackgroundResource(R.drawable.bg_color_solid_layout);
                    radioButtonPrimary.setSelected(true);
                    radioButtonSecond.setSelected(false);
                    radioButtonSecond.setBackground(null);
                    String primaryText = ((TextView) dialogView.findViewById(R.id.txt_primaryColor)).getText().toString();
                    if (!primaryText.equals(XorStringDecoder.decodeShorts(STRING_DATA, 7, 7, 2072)))
                        colorPickerView.setInitialColor(
                                Color.parseColor(primaryText));
                }
            }
        });

        // Mirror of the primary handler for the second slot: it acts only on a real switch and
        // skips re-seeding when the text is the decoded sentinel.
        radioButtonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!radioButtonSecond.isSelected()) {
                    radioButtonSecond.setBackgroundResource(R.drawable.bg_color_solid_layout);
                    radioButtonSecond.setSelected(true);
                    radioButtonPrimary.setSelected(false);
                    radioButtonPrimary.setBackground(null);
                    String secondText = ((TextView) dialogView.findViewById(R.id.txt_secondColor)).getText().toString();
                    if (!secondText.equals(XorStringDecoder.decodeShorts(STRING_DATA, 7, 7, 2072)))
                        colorPickerView.setInitialColor(
                                Color.parseColor(secondText));
                }
            }
        });

        final Button btnSolid = dialogView.findViewById(R.id.btnColor);
        final Button btnGradient = dialogView.findViewById(R.id.btnGradient);
        btnSolid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds solid mode only when it is not already shown, so repeated taps do not
                // recreate the adapter.
                if (!isSolidPicker(mDialogView[0])) {
                    loadColorSolid(context, btnSolid, btnGradient, mDialogView[0], colorPickerView, resources);
                }
            }
        });

        btnGradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching back to gradient mode passes the dialog's starting mGradient, so the
                // slot fields are reset to those colors.
                if (isSolidPicker(mDialogView[0])) {
                    loadColorGradient(context, btnSolid, btnGradient, mDialogView[0], colorPickerView, radioButtonPrimary, radioButtonSecond, mGradient, resources);
                }
            }
        });

        // String equality decides the mode, e.g. "#FF0000" and "#FF0000" open solid mode, while
        // "#FF0000" and "#ff0000" open gradient mode.
        if (mGradient.getFirstColor().equals(mGradient.getSecondColor()))
            loadColorSolid(context, btnSolid, btnGradient, dialogView, colorPickerView, resources);
        else
            loadColorGradient(context, btnSolid, btnGradient, dialogView, colorPickerView, radioButtonPrimary, radioButtonSecond, mGradient, resources);


        LinearLayout btnPick = dialogView.findViewById(R.id.btn_pick);
        LinearLayout btnCancel = dialogView.findViewById(R.id.btn_cancel);
        btnPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read from layout visibility at click time. The adapter's selection
                // is saved to posSolid or posGradient before the listener is called.
                if (isSolidPicker(mDialogView[0])) {
                    if (colorAdabterSolid != null)
                        posSolid = colorAdabterSolid.getSelected();
                    // The solid result comes from the wheel's current color, not from the text
                    // field.
                    pickColor.onPickColor(getColorSelected(colorPickerView));
                } else {
                    if (colorAdabterGradient != null)
                        posGradient = colorAdabterGradient.getSelected();
                    pickColor.onPickColor(getGradientSelected(mDialogView[0]));
                }
                dialogCustomColor.dismiss();
                mDialogView[0] = null;
                dialogView = null;
                // Unsubscribe must happen before colorObserver is nulled, otherwise null would be
                // passed and the observer would stay attached.
                colorPickerView.unsubscribe(colorObserver);
                colorObserver = null;
                clear();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCancel is called only when a listener was supplied; the dialog is closed and
                // cleaned up either way.
                if (pickColor != null)
                    pickColor.onCancel();
                dialogCustomColor.dismiss();
                mDialogView[0] = null;
                dialogView = null;
                colorPickerView.unsubscribe(colorObserver);
                colorObserver = null;
                clear();
            }
        });

        dialogCustomColor.show();
    }

    private static void updatesView(Resources resources, View dialogView) {
        ((AppCompatButton) dialogView.findViewById(R.id.btn_apply)).setText(resources.getString(R.string.select));
        ((AppCompatButton) dialogView.findViewById(R.id.btn_dismiss)).setText(resources.getString(R.string.cancel));
    }

    /**
     * Empties each adapter and detaches it from its RecyclerView, then nulls all four fields. The
     * null checks let it run when only one mode, or neither, was ever loaded.
     */
    private static void clear() {
        if (colorAdabterSolid != null) {
            colorAdabterSolid.clear();
            colorAdabterSolid = null;
        }
        if (recyclerViewSolid != null) {
            recyclerViewSolid.setAdapter(null);
            recyclerViewSolid = null;
        }
        if (colorAdabterGradient != null) {
            colorAdabterGradient.clear();
            colorAdabterGradient = null;
        }
        if (recyclerViewGradient != null) {
            recyclerViewGradient.setAdapter(null);
            recyclerViewGradient = null;
        }
    }

    /**
     * Highlights btnSolid, builds a fresh solid adapter (replacing any earlier one) and makes
     * layout_picker_solid visible. That visibility is the flag isSolidPicker reads, so this call
     * is what puts show into solid mode.
     */
    private static void loadColorSolid(final Activity context, final Button btnSolid, final Button btnGradient,
                                       final View dialogView, final ColorPickerView colorPickerView, final Resources resources) {

        btnSolid.setBackgroundResource(R.drawable.bg_continue);
        btnGradient.setBackgroundResource(R.drawable.bg_leave);
        initSolidColorAdabters(context, dialogView, colorPickerView);
        dialogView.findViewById(R.id.add_new_color).setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.layout_picker_gradient).setVisibility(View.GONE);
        dialogView.findViewById(R.id.layout_picker_solid).setVisibility(View.VISIBLE);
        ImageButton btnAddColor = dialogView.findViewById(R.id.add_new_color);
        // Opens AddHexColor bound to the wheel and to text_color_solid, so a typed hex value
        // targets the solid field.
        btnAddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddHexColor.show(context, colorPickerView, dialogView.findViewById(R.id.text_color_solid), resources);
            }
        });
    }

    /**
     * Puts the dialog into gradient mode by hiding layout_picker_solid. It selects the primary
     * slot so that wheel changes go to the first color, then writes the gradient's two colors into
     * the slot fields and swatches.
     */
    private static void loadColorGradient(final Activity context, final Button btnSolid, final Button btnGradient,
                                          final View dialogView, final ColorPickerView colorPickerView,
                                          final LinearLayout radioButtonPrimary, final LinearLayout radioButtonSecond,
                                          Gradient gradient, final Resources resources) {
        btnGradient.setBackgroundResource(R.drawable.bg_continue);
        btnSolid.setBackgroundResource(R.drawable.bg_leave);
        initGradientColorAdabters(context, dialogView, colorPickerView);
        dialogView.findViewById(R.id.layout_picker_solid).setVisibility(View.GONE);
        dialogView.findViewById(R.id.add_new_color).setVisibility(View.GONE);
        dialogView.findViewById(R.id.layout_picker_gradient).setVisibility(View.VISIBLE);
        radioButtonPrimary.setSelected(true);
        radioButtonPrimary.setBackgroundResource(R.drawable.bg_color_solid_layout);
        radioButtonSecond.setSelected(false);
        radioButtonSecond.setBackground(null);

        updateGradientColoView(dialogView, gradient);

        ImageButton btnSecond = dialogView.findViewById(R.id.add_Gradient_secondColor);
        // performClick runs first so the slot being edited becomes selected and the wheel is
        // re-seeded from it before the hex entry dialog opens.
        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButtonSecond.performClick();
                AddHexColor.show(context, colorPickerView, dialogView.findViewById(R.id.txt_secondColor), resources);
            }
        });
        ImageButton btnPrimary = dialogView.findViewById(R.id.add_Gradient_primaryColor);
        btnPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButtonPrimary.performClick();
                AddHexColor.show(context, colorPickerView, dialogView.findViewById(R.id.txt_primaryColor), resources);
            }
        });
    }

    /**
     * Builds the result from the text currently shown in both slot fields, so unedited slots
     * return whatever text they were given, the decoded sentinel included.
     */
    private static Gradient getGradientSelected(View dialogView) {
        String firstColor = ((TextView) dialogView.findViewById(R.id.txt_primaryColor)).getText().toString();
        String secondColor = ((TextView) dialogView.findViewById(R.id.txt_secondColor)).getText().toString();
        return new Gradient(firstColor, secondColor);
    }

    private static boolean isPrimaryColorSelected(View dialogView) {
        return dialogView.findViewById(R.id.radio_button_primaryColor).isSelected();
    }

    /**
     * Writes both colors into their text fields and swatches; ViewUtils.addColorToRectView paints
     * each swatch from the string.
     */
    private static void updateGradientColoView(View dialogView, Gradient gradient) {
        String firstColor = gradient.getFirstColor();
        String secondColor = gradient.getSecondColor();
        ((TextView) dialogView.findViewById(R.id.txt_primaryColor)).setText(firstColor);
        ViewUtils.addColorToRectView(dialogView.findViewById(R.id.rect_color_picker_primaryColor), firstColor);
        ((TextView) dialogView.findViewById(R.id.txt_secondColor)).setText(secondColor);
        ViewUtils.addColorToRectView(dialogView.findViewById(R.id.rect_color_picker_secondColor), secondColor);
    }

    /**
     * Writes to the primary slot only when its row is selected, otherwise to the second slot.
     * Exceptions are printed and swallowed, including the NullPointerException raised if an
     * observer fires after dialogView was nulled.
     */
    private static void updateGradientColorView(View dialogView, String color) {
        try {
            if (dialogView.findViewById(R.id.radio_button_primaryColor).isSelected()) {
                ((TextView) dialogView.findViewById(R.id.txt_primaryColor)).setText(color);
                ViewUtils.addColorToRectView(dialogView.findViewById(R.id.rect_color_picker_primaryColor), color);
            } else {
                ((TextView) dialogView.findViewById(R.id.txt_secondColor)).setText(color);
                ViewUtils.addColorToRectView(dialogView.findViewById(R.id.rect_color_picker_secondColor), color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getColorSelected(ColorPickerView colorPickerView) {
        return Utils.getHexColor(colorPickerView.getColor());
    }

    /**
     * The solid/gradient mode of show is stored only as this layout's visibility; there is no
     * separate flag.
     */
    private static boolean isSolidPicker(View dialogView) {
        return dialogView.findViewById(R.id.layout_picker_solid).getVisibility() == View.VISIBLE;
    }

    /**
     * Offset is half the list width minus 50 pixels from the start edge, e.g. a 1000px-wide list
     * places the selected item 450px in.
     */
    private static void scrollToSelectedPositionSolid() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewSolid.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(colorAdabterSolid.getSelected(), (recyclerViewSolid.getWidth() / 2) - 50);
        }
    }


    private static void scrollToSelectedPositionGradient() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewGradient.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(colorAdabterGradient.getSelected(), (recyclerViewGradient.getWidth() / 2) - 50);
        }
    }

    /**
     * Fills a horizontal list from Common.getListColor(). Tapping a preset seeds the wheel, writes
     * the hex text and swatch, and scrolls the selection toward the middle.
     */
    private static void initSolidColorAdabters(final Activity activity, final View dialog, final ColorPickerView colorPickerView) {
        recyclerViewSolid = dialog.findViewById(R.id.rv_color);
        recyclerViewSolid.setHasFixedSize(true);
        recyclerViewSolid.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Keeps up to 20 off-screen item views and turns on the high-quality drawing cache for the
        // list.
        recyclerViewSolid.setItemViewCacheSize(20);
        recyclerViewSolid.setDrawingCacheEnabled(true);
        recyclerViewSolid.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        colorAdabterSolid = new ColorAdabters(Common.getListColor(), new ColorAdabters.IColorSolid() {
            @Override
            public void addColor(String colorString) {
                colorPickerView.setInitialColor(Color.parseColor(colorString));
                updateColorSolidView(dialog, colorString);
                scrollToSelectedPositionSolid();
            }
        });
        recyclerViewSolid.setItemAnimator(null);
        recyclerViewSolid.setAdapter(colorAdabterSolid);
        // Math.max clamps small positions, e.g. posSolid 2 scrolls to 0 instead of -2.
        recyclerViewSolid.scrollToPosition(Math.max(0, posSolid - 4));
    }

    /**
     * Any exception from a missing view or an unpaintable color string is printed and ignored, so
     * wheel updates never throw from here.
     */
    private static void updateColorSolidView(View dialogView, String color) {
        try {
            ((TextView) dialogView.findViewById(R.id.text_color_solid)).setText(color);
            ViewUtils.addColorToRectView(dialogView.findViewById(R.id.rect_color_picker), color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the preset gradient list from Common.getListGradientColor(). Tapping a gradient
     * re-seeds the wheel from whichever slot is selected, then writes both colors into the slot
     * fields.
     */
    private static void initGradientColorAdabters(final Activity activity, final View dialog, final ColorPickerView colorPickerView) {
        recyclerViewGradient = dialog.findViewById(R.id.rv_gradient);
        recyclerViewGradient.setHasFixedSize(true);
        recyclerViewGradient.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewGradient.setItemViewCacheSize(20);
        recyclerViewGradient.setDrawingCacheEnabled(true);
        recyclerViewGradient.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Computed by Utils.getByWidthScreen from the activity and the factor 0.18f, and passed as
        // the adapter's first argument.
        int width = Utils.getByWidthScreen(Utils.getActivity(activity), 0.18f);

        colorAdabterGradient = new ColorAdabters(width, new ColorAdabters.IColorGradient() {
            // Shadows the outer STRING_DATA inside this anonymous class; its single 7-element
            // slice is decoded with key 436.
            private static final short[] STRING_DATA = {407, 388, 388, 388, 388, 388, 388};

            @Override
            public void addGradient(Gradient gradient) {

                if (isPrimaryColorSelected(dialog)) {
                    // The wheel is not re-seeded when the slot's color equals the decoded string,
                    // because that value is not handed to Color.parseColor.
                    if (!gradient.getFirstColor().equals(XorStringDecoder.decodeShorts(STRING_DATA, 0, 7, 436)))
                        colorPickerView.setInitialColor(Color.parseColor(gradient.getFirstColor()));
                } else {
                    if (!gradient.getSecondColor().equals(XorStringDecoder.decodeShorts(STRING_DATA, 0, 7, 436))) {
                        colorPickerView.setInitialColor(Color.parseColor(gradient.getSecondColor()));
                    }
                }
                updateGradientColoView(dialog, gradient);
                scrollToSelectedPositionGradient();
            }
        }, Common.getListGradientColor());
        recyclerViewGradient.setItemAnimator(null);
        recyclerViewGradient.setAdapter(colorAdabterGradient);
        // Same clamping as the solid list, e.g. posGradient 9 scrolls to 5.
        recyclerViewGradient.scrollToPosition(Math.max(0, posGradient - 4));
    }


    /**
     * Opens a gradient-only dialog and shows the preset list only when usePreviousSelect is set.
     * The pick button casts the listener to IPickColorGradient, so a listener of another type
     * throws ClassCastException there.
     */
    public static void showGradient(Resources resources, Activity context, final Listener pickColor, Gradient gradient, boolean usePreviousSelect) {
        // A null gradient is replaced by one built from the string decoded at offset 14.
        final Gradient mGradient = gradient != null ? gradient : new Gradient(XorStringDecoder.decodeShorts(STRING_DATA, 14, 7, 1687));
        Dialog dialogCustomColor = new Dialog(context, R.style.Dialog);
        dialogCustomColor.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogCustomColor.setCancelable(false);
        final View[] mDialogView = {LayoutInflater.from(context).inflate(R.layout.dialog_color_picker_style_bg, null)};
        dialogCustomColor.setContentView(mDialogView[0]);

        // dialogView is assigned inside the argument, before the observer that writes through it
        // is created.
        updatesView(resources, dialogView = mDialogView[0]);

        colorObserverGradient = new ColorObserver() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                // Always writes into the selected gradient slot, since this layout has no solid
                // mode.
                updateGradientColorView(dialogView, Utils.getHexColor(color));
            }
        };

        final ColorPickerView colorPickerView = mDialogView[0].findViewById(R.id.color_picker_view);
        colorPickerView.subscribe(colorObserverGradient);
        // There is no sentinel check here, so the first color must be a string Color.parseColor
        // accepts, or it throws IllegalArgumentException.
        colorPickerView.setInitialColor(Color.parseColor(mGradient.getFirstColor()));

        mDialogView[0].findViewById(R.id.layout_picker_solid).setVisibility(View.GONE);
        mDialogView[0].findViewById(R.id.add_new_color).setVisibility(View.GONE);
        mDialogView[0].findViewById(R.id.layout_picker_gradient).setVisibility(View.VISIBLE);

        final LinearLayout radioButtonSecond = mDialogView[0].findViewById(R.id.radio_button_secondColor);
        final LinearLayout radioButtonPrimary = mDialogView[0].findViewById(R.id.radio_button_primaryColor);
        radioButtonPrimary.setBackgroundResource(R.drawable.bg_color_solid_layout);
        radioButtonPrimary.setSelected(true);
        radioButtonSecond.setBackground(null);
        radioButtonSecond.setSelected(false);

        // Unlike the handlers in show, these parse the slot text without a sentinel check.
        radioButtonPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!radioButtonPrimary.isSelected()) {
                    radioButtonPrimary.setBackgroundResource(R.drawable.bg_color_solid_layout);
                    radioButtonPrimary.setSelected(true);
                    radioButtonSecond.setSelected(false);
                    radioButtonSecond.setBackground(null);
                    colorPickerView.setInitialColor(Color.parseColor(((TextView) dialogView.findViewById(R.id.txt_primaryColor)).getText().toString()));
                }
            }
        });

        radioButtonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!radioButtonSecond.isSelected()) {
                    radioButtonSecond.setBackgroundResource(R.drawable.bg_color_solid_layout);
                    radioButtonSecond.setSelected(true);
                    radioButtonPrimary.setSelected(false);
                    radioButtonPrimary.setBackground(null);
                    colorPickerView.setInitialColor(Color.parseColor(((TextView) dialogView.findViewById(R.id.txt_secondColor)).getText().toString()));
                }
            }
        });

        // Looked up through the static dialogView, which at this point is the same view as
        // mDialogView[0].
        ImageButton btnSecond = dialogView.findViewById(R.id.add_Gradient_secondColor);
        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButtonSecond.performClick();
                AddHexColor.show(context, colorPickerView, dialogView.findViewById(R.id.txt_secondColor), resources);
            }
        });

        ImageButton btnPrimary = dialogView.findViewById(R.id.add_Gradient_primaryColor);
        btnPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButtonPrimary.performClick();
                AddHexColor.show(context, colorPickerView, dialogView.findViewById(R.id.txt_primaryColor), resources);
            }
        });

        if (usePreviousSelect) {
            // INVISIBLE keeps the space of the type-switch buttons when the preset list is shown;
            // GONE collapses it when the list is hidden.
            dialogView.findViewById(R.id.layout_btn_type_color).setVisibility(View.INVISIBLE);
            initGradientColorAdabters(context, dialogView, colorPickerView);
        } else {
            dialogView.findViewById(R.id.layout_btn_type_color).setVisibility(View.GONE);
            // recyclerViewGradient is still assigned so it can be hidden here, and clear() can
            // detach and null it on close.
            recyclerViewGradient = dialogView.findViewById(R.id.rv_gradient);
            recyclerViewGradient.setVisibility(View.GONE);
        }
        // Runs after the adapter is built, so the slot fields show the dialog's gradient rather
        // than any adapter selection.
        updateGradientColoView(dialogView, mGradient);

        LinearLayout btnPick = dialogView.findViewById(R.id.btn_pick);
        LinearLayout btnCancel = dialogView.findViewById(R.id.btn_cancel);
        btnPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((IPickColorGradient) pickColor).onPickColor(getGradientSelected(mDialogView[0]));
                if (colorAdabterGradient != null)
                    posGradient = colorAdabterGradient.getSelected();
                dialogCustomColor.dismiss();
                mDialogView[0] = null;
                dialogView = null;
                colorPickerView.unsubscribe(colorObserverGradient);
                colorObserverGradient = null;
                clear();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickColor != null)
                    pickColor.onCancel();
                dialogCustomColor.dismiss();
                mDialogView[0] = null;
                dialogView = null;
                colorPickerView.unsubscribe(colorObserverGradient);
                colorObserverGradient = null;
                clear();
            }
        });

        dialogCustomColor.show();
    }


    public interface Listener {
        void onCancel();
    }

    public interface IPickColorSolid extends Listener {
        void onPickColor(String color);
    }

    public interface IPickColorGradient extends Listener {
        void onPickColor(Gradient gradient);
    }

    public interface IPickColor extends Listener {
        void onPickColor(String color);

        void onPickColor(Gradient gradient);
    }


    /**
     * Opens a solid-only dialog. A null initialColor, or one equal to the string decoded at offset
     * 21, starts the wheel at the color decoded at offset 28. The pick button casts the listener
     * to IPickColorSolid.
     */
    public static void showSolid(Resources resources, Activity context, final Listener pickColor, String initialColor, boolean usePreviousSelect) {
        Dialog dialogCustomColor = new Dialog(context, R.style.Dialog);
        dialogCustomColor.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogCustomColor.setCancelable(false);

        final View[] mDialogView = {LayoutInflater.from(context).inflate(R.layout.dialog_color_picker_text_bg, null)};
        dialogCustomColor.setContentView(mDialogView[0]);
        // Hides the solid/gradient switch, since this dialog has a single mode.
        mDialogView[0].findViewById(R.id.layout_btn_type_color).setVisibility(View.GONE);

        colorObserverSolid = new ColorObserver() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                updateColorSolidView(dialogView, Utils.getHexColor(color));
            }
        };
        final ColorPickerView colorPickerView = mDialogView[0].findViewById(R.id.color_picker_view);
        colorPickerView.subscribe(colorObserverSolid);

        dialogView = mDialogView[0];

        if (initialColor == null || initialColor.equals(XorStringDecoder.decodeShorts(STRING_DATA, 21, 7, 1965)))
            colorPickerView.setInitialColor(Color.parseColor(XorStringDecoder.decodeShorts(STRING_DATA, 28, 7, 2351)));
        else
            colorPickerView.setInitialColor(Color.parseColor(initialColor));

        // With usePreviousSelect the preset list is built and scrolled near posSolid; otherwise
        // the list is only hidden.
        if (usePreviousSelect) {
            initSolidColorAdabters(context, mDialogView[0], colorPickerView);
        } else {
            recyclerViewSolid = mDialogView[0].findViewById(R.id.rv_color);
            recyclerViewSolid.setVisibility(View.GONE);
        }
        updatesView(resources, dialogView);
        ImageButton btnAddColor = mDialogView[0].findViewById(R.id.add_new_color);
        btnAddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text field is looked up through the Dialog rather than the inflated view;
                // both reach the same content view.
                AddHexColor.show(context, colorPickerView, dialogCustomColor.findViewById(R.id.text_color_solid), resources);
            }
        });

        LinearLayout btnPick = mDialogView[0].findViewById(R.id.btn_pick);
        LinearLayout btnCancel = mDialogView[0].findViewById(R.id.btn_cancel);
        btnPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((IPickColorSolid) pickColor).onPickColor(getColorSelected(colorPickerView));
                if (colorAdabterSolid != null)
                    posSolid = colorAdabterSolid.getSelected();
                dialogCustomColor.dismiss();
                mDialogView[0] = null;
                dialogView = null;
                colorPickerView.unsubscribe(colorObserverSolid);
                colorObserverSolid = null;
                clear();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickColor != null)
                    pickColor.onCancel();
                dialogCustomColor.dismiss();
                mDialogView[0] = null;
                dialogView = null;
                colorPickerView.unsubscribe(colorObserverSolid);
                colorObserverSolid = null;
                clear();
            }
        });

        dialogCustomColor.show();
    }

}
