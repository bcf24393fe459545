/*
 * Lets the user pick a Quran icon for a text entity and choose separate colors for the icon and
 * its number, applying each change to the entity right away. onCreateView loads the saved colors
 * and the selected index from ActPreferences, builds the icon grid, and wires the two color
 * swatches to ColorPicker dialogs. Grid selections and color picks both go through
 * iQuranIconCallback, which edits the TextEntity, redraws it and reports ICON_QURAN to the
 * ITextCallback. One shared instance is kept in a static field until onDestroyView, which saves
 * the colors and the selection back to preferences and clears that field.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditIconeQuranBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IconeQuranAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class EditIconeQuranFragment extends Fragment {

    /**
     * Set by getInstance and cleared in onDestroyView, so one fragment is handed out per view
     * lifetime.
     */
    public static EditIconeQuranFragment instance;
    private FragmentEditIconeQuranBinding binding;
    private FontProvider fontProvider;

    private RecyclerView rvIcon;
    private IconeQuranAdabters iconeQuranAdabters;
    private LinearLayout layoutColorNumber;
    private RoundRectView hintColorNumber;
    private RoundRectView hintColorIcon;
    private TextFragment.ITextCallback iTextCallback;
    /**
     * Current icon and number colors; they start from preferences, change on each pick, and are
     * written back in onDestroyView.
     */
    private Gradient color_number, color_icon;
    private TextView tvNumberColor;
    private TextView tvIconColor;
    private TextEntity textEntity;
    /**
     * True while a color dialog is open; both swatch listeners check it, so only one picker can be
     * shown at a time.
     */
    private boolean isShowDialog;
    private Resources res;

    /**
     * Returns the cached fragment when one exists, so the arguments of later calls are ignored;
     * use updateEntity to point an existing fragment at another entity.
     */
    public static synchronized EditIconeQuranFragment getInstance(Resources res, FontProvider fontProvider, TextFragment.ITextCallback iTextCallback, TextEntity textEntity) {
        if (instance == null) {
            instance = new EditIconeQuranFragment(res, fontProvider, iTextCallback, textEntity);
        }
        return instance;
    }


    public EditIconeQuranFragment(Resources res, FontProvider fontProvider, TextFragment.ITextCallback iTextCallback, TextEntity textEntity) {
        this.iTextCallback = iTextCallback;
        this.fontProvider = fontProvider;
        this.textEntity = textEntity;
        this.res = res;
    }

    /**
     * Leaves fontProvider and res null, so onCreateView returns the bare layout without wiring
     * anything.
     */
    public EditIconeQuranFragment() {

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentEditIconeQuranBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        // Without a FontProvider or Resources the grid and labels can't be built, so the plain
        // inflated view is returned with no listeners.
        if (fontProvider == null || res == null) return root;


        // Any failure while wiring is printed, and the partly set up root is still returned.
        try {
            hintColorIcon = root.findViewById(R.id.hint_color_icon);
            hintColorNumber = root.findViewById(R.id.hint_color_number);
            hintColorIcon.setOnClickListener(onColorIconListener);
            hintColorNumber.setOnClickListener(onColorNumberListener);

            // Colors are read before the swatches are painted; a null value leaves that swatch at
            // its layout default.
            color_icon = ActPreferences.getColorIcon(getContext());
            color_number = ActPreferences.getColorNumber(getContext());

            layoutColorNumber = root.findViewById(R.id.layout_color_number);
            tvNumberColor = root.findViewById(R.id.tv_number_color);
            tvIconColor = root.findViewById(R.id.tv_icon_color);

            tvIconColor.setText(res.getString(R.string.icon_quran));
            tvNumberColor.setText(res.getString(R.string.number_color));

            if (color_number != null) hintColorNumber.setColor(color_number);
            if (color_icon != null) hintColorIcon.setColor(color_icon);

            // Builds the grid after the color fields are set, since setupLayoutColor runs from it
            // and the adapter callback uses those colors.
            addIconQuranList(root);

            // Cancel reports the ICON_QURAN picker type to the callback; OK below reports
            // NUMBER_QURAN.
            root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iTextCallback != null)
                        iTextCallback.onPickerColor(textEntity, PickerColorType.ICON_QURAN);
                }
            });

            root.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iTextCallback != null)
                        iTextCallback.onPickerColor(textEntity, PickerColorType.NUMBER_QURAN);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        return root;
    }


    /**
     * Replaces the icon color from a color string and re-applies the adapter's current icon with
     * id -1, which keeps the drawable already on the entity. Needs onCreateView to have set the
     * swatch and the adapter first.
     */
    public void updateColorIcon(String color) {
        color_icon = new Gradient(color);
        hintColorIcon.setColor(color_icon);
        if (iQuranIconCallback != null) iQuranIconCallback.add(iconeQuranAdabters.getIcon(), -1);
    }


    /**
     * Same steps as updateColorIcon, applied to the number color.
     */
    public void updateColorNumber(String color) {
        color_number = new Gradient(color);
        hintColorNumber.setColor(color_number);

        if (iQuranIconCallback != null) iQuranIconCallback.add(iconeQuranAdabters.getIcon(), -1);
    }

    private void addIconQuranList(View root) {
        rvIcon = root.findViewById(R.id.rvStickers);
        rvIcon.setHasFixedSize(true);
        // Three columns; with 20 cached item views and no item animator, selection changes redraw
        // without animation.
        rvIcon.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvIcon.setItemViewCacheSize(20);
        rvIcon.setDrawingCacheEnabled(true);
        rvIcon.setItemAnimator(null);
        rvIcon.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        List<Pair<String, Integer>> list = FontProvider.getIconeQuranList();
        // Index saved by the last onDestroyView, passed to the adapter as the selected item.
        int first = ActPreferences.getIconQuran(getContext());

        // Non-subscribers get an adapter built with the ad flag on; its toSubscribe requests are
        // forwarded through the callback.
        boolean shouldAd = !BillingPreferences.isSubscribe(getContext());
        iconeQuranAdabters = new IconeQuranAdabters(
                (VectorDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shamarli_icon), shouldAd,
                fontProvider, first, list, iQuranIconCallback);
        rvIcon.setAdapter(iconeQuranAdabters);


        // Scrolls to two items before the saved one: a saved index of 5 scrolls to 3 and 2 scrolls
        // to 0, while 0 and 1 scroll to themselves.
        if (first > 1) first = first - 2;
        rvIcon.scrollToPosition(first);
        setupLayoutColor();
    }

    /**
     * Single path for every change: the adapter calls it with an icon name and its drawable id,
     * and color changes call it with the current icon and -1.
     */
    private IconeQuranAdabters.IQuranIconCallback iQuranIconCallback = new IconeQuranAdabters.IQuranIconCallback() {
        @Override
        public void add(String icon, int iconId) {
            if (textEntity != null) {
                try {
                    textEntity.getLayer().setId_vector(iconId);

                    // An id of -1 skips loading a drawable, so the entity keeps its current
                    // vector; a failed lookup or cast is only printed and the remaining steps
                    // still run.
                    if (iconId != -1) {
                        try {
                            textEntity.setVectorDrawable((VectorDrawable) ContextCompat.getDrawable(getContext(), iconId));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Redraws with the icon name and both current colors, which are null when
                    // preferences held none and nothing was picked.
                    textEntity.editIconQuran(icon, color_icon, color_number);
                    textEntity.updateEntity();

                    // The entity's stored icon and color fields are only updated when a callback
                    // is present, and they are set before onUpdate so the listener sees the new
                    // values.
                    if (iTextCallback != null) {
                        textEntity.setColor_icon(color_icon);
                        textEntity.setColor_number(color_number);
                        textEntity.setIconName(icon);
                        iTextCallback.onUpdate(textEntity, EntityAction.ICON_QURAN);
                    }

                    // Re-checks whether the number color row should show for the newly chosen
                    // icon.
                    setupLayoutColor();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        @Override
        public void toSubscribe() {
            if (iTextCallback != null)
                iTextCallback.toSubscribe();
        }
    };

    /**
     * Holds four icon names back to back; setupLayoutColor reads them as slices of 6, 6, 15 and 9
     * values starting at 0, 6, 12 and 27, together covering all 36 entries, each slice with its
     * own key.
     */
    private static final short[] encodedChars = {138, 147, 1668, 236, 149, 144, 843, 850, 1349,
            840, 804, 848, 867, 890, 1389, 874, 777, 783, 892, 874, 779, 1376, 874, 776, 775, 892,
            775, 3518, 3509, 3039, 3544, 3515, 3517, 3534, 3549, 3513};

    // The number color options are hidden for a few specific icons
    private void setupLayoutColor() {
        // With no selection yet, visibility is left as it is.
        if (iconeQuranAdabters.getIcon() == null) return;


        if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(encodedChars, 0, 6, 1700)) ||
                iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(encodedChars, 6, 6, 1381)) ||
                iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(encodedChars, 12, 15, 1357)) ||
                iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(encodedChars, 27, 9, 3071))
        ) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // switching icons.
            tvNumberColor.setVisibility(View.INVISIBLE);
            layoutColorNumber.setVisibility(View.INVISIBLE);
        } else {
            tvNumberColor.setVisibility(View.VISIBLE);
            layoutColorNumber.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles the icon color dialog for both plain colors and gradients; each result repaints the
     * swatch and re-applies the current icon, and every outcome, cancelling included, clears
     * isShowDialog.
     */
    private ColorPicker.IPickColor iPickIconColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            color_icon = new Gradient(color);
            hintColorIcon.setColor(color_icon);

            if (iQuranIconCallback != null)
                iQuranIconCallback.add(iconeQuranAdabters.getIcon(), -1);
            isShowDialog = false;
        }

        @Override
        public void onPickColor(Gradient gradient) {
            color_icon = gradient;
            hintColorIcon.setColor(color_icon);

            if (iQuranIconCallback != null)
                iQuranIconCallback.add(iconeQuranAdabters.getIcon(), -1);
            isShowDialog = false;
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Number color counterpart of iPickIconColor, with the same steps applied to color_number.
     */
    private ColorPicker.IPickColor iPickNumberColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String color) {
            color_number = new Gradient(color);
            hintColorNumber.setColor(color_number);
            if (iQuranIconCallback != null)
                iQuranIconCallback.add(iconeQuranAdabters.getIcon(), -1);

            isShowDialog = false;
        }

        @Override
        public void onPickColor(Gradient gradient) {
            color_number = gradient;
            hintColorNumber.setColor(color_number);
            if (iQuranIconCallback != null)
                iQuranIconCallback.add(iconeQuranAdabters.getIcon(), -1);

            isShowDialog = false;
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    /**
     * Opens the icon color picker seeded with the current icon color, unless a dialog is already
     * open.
     */
    private View.OnClickListener onColorIconListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                ColorPicker.show(getResources(), getActivity(), iPickIconColor, color_icon);
            }
        }
    };

    private View.OnClickListener onColorNumberListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                ColorPicker.show(getResources(), getActivity(), iPickNumberColor, color_number);
            }
        }
    };


    /**
     * Saves both colors and the selected icon index while the context is still attached, then
     * drops listeners, the adapter and the binding so the view tree can be released.
     */
    @Override
    public void onDestroyView() {
        if (color_icon != null)
            ActPreferences.setColorIcon(getContext(), color_icon);
        if (color_number != null)
            ActPreferences.setColorNumber(getContext(), color_number);

        onColorNumberListener = null;
        onColorIconListener = null;
        iPickIconColor = null;
        iPickNumberColor = null;

        // The saved index is what addIconQuranList reads as the starting selection next time.
        if (iconeQuranAdabters != null)
            ActPreferences.setIconQuran(getContext(), iconeQuranAdabters.getSelected());

        iQuranIconCallback = null;
        iTextCallback = null;

        if (rvIcon != null) {
            rvIcon.setAdapter(null);
            rvIcon = null;
        }

        if (binding != null) {
            binding.getRoot().removeAllViews();
            binding = null;
        }

        // Clearing the static instance lets the next getInstance build a fresh fragment with new
        // arguments.
        instance = null;

        super.onDestroyView();
    }

    /**
     * Only a TextEntity replaces the target; any other entity type leaves the previous one in
     * place.
     */
    public void updateEntity(MotionEntity mCurrentEntity) {
        if (mCurrentEntity instanceof TextEntity)
            this.textEntity = (TextEntity) mCurrentEntity;
    }
}
