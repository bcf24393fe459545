/*
 * Shows a horizontal list of solid colors from Common.getListColor and reports the chosen color to
 * the host as an int via onChangeBgColor. The initial selection comes from a saved list position,
 * but only when that entry matches the current color string. A tap on a list item or a pick in the
 * ColorPicker dialog both go through updateColor, which saves the position and parses the hex
 * string. A second control only asks the host to open its own picker. Like BackgroundFragment, it
 * keeps one static instance that is cleared in onDestroyView.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentColorBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class ColorBackgroundFragment extends Fragment {
    public static ColorBackgroundFragment instance;
    // encoded string data, decoded at runtime
    private static final short[] short_ = {2234, 2217, 2217, 2303, 2303, 2303, 2303, 2303, 2303, 2870, 2931, 2931, 2931,
            2931, 2931, 2931};
    /**
     * Hex strings whose first character is a prefix; onCreateView strips it with substring(1) when
     * matching.
     */
    private List<String> listColor;
    private ColorAdabters colorAdabters;
    private RecyclerView recyclerView;
    private BackgroundFragment.IBackgroundCallback mIBackgroundCallback;
    private Resources resources;
    private FragmentColorBinding mFragmentColorBinding;
    /**
     * The color handed in or last chosen; used to preselect an item and as the starting color of
     * the picker dialog.
     */
    private String currentColor;
    private boolean isHaveEffect;

    /**
     * Places the selected item at half the list width minus 50 px from the left; for a width of
     * 1080 the offset is 490.
     */
    private void scrollToSelectedPosition() {

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(colorAdabters.getSelected(), recyclerView.getWidth() / 2 - 50);
        }
    }

    /**
     * An existing instance is returned unchanged, so currentColor and the callback passed later
     * are ignored until onDestroyView clears it.
     */
    public static synchronized ColorBackgroundFragment getInstance(boolean isHaveEffect, Resources resources, BackgroundFragment.IBackgroundCallback mIBackgroundCallback, String currentColor) {
        if (instance == null) {
            instance = new ColorBackgroundFragment(isHaveEffect, resources, mIBackgroundCallback, currentColor);
        }
        return instance;
    }

    public ColorBackgroundFragment(boolean isHaveEffect, Resources resources, BackgroundFragment.IBackgroundCallback mIBackgroundCallback, String currentColor) {
        this.mIBackgroundCallback = mIBackgroundCallback;

        this.currentColor = currentColor;
        this.resources = resources;
        this.isHaveEffect = isHaveEffect;
    }

    public ColorBackgroundFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Can be called before the view exists; the adapter is only updated once onCreateView has
     * built it.
     */
    public void updatePicker(String currentColor) {
        this.currentColor = currentColor;
        if (colorAdabters != null) {
            colorAdabters.resetColor(currentColor);
        }
    }

    View view;

    /**
     * Runs when a list item is tapped: it reports the color, remembers it for the dialog and
     * recenters the list on the selection.
     */
    private final ColorAdabters.IColorSolid iColorSolid = new ColorAdabters.IColorSolid() {
        @Override
        public void addColor(String color) {
            updateColor(color);
            ColorBackgroundFragment.this.currentColor = color;
            scrollToSelectedPosition();

        }
    };

    /**
     * Nothing is saved or reported once the callback is gone. Position 0 is never written to
     * preferences. Color.parseColor throws IllegalArgumentException for a string it cannot read.
     */
    private void updateColor(String color) {
        if (mIBackgroundCallback != null) {
            if (colorAdabters != null && colorAdabters.getSelected() != 0) {
                ActPreferences.setPosBgRv(getContext(), colorAdabters.getSelected());
            }
            mIBackgroundCallback.onChangeBgColor(Color.parseColor(color));
        }
    }

    /**
     * Both outcomes clear isDialogShow, so the dialog can be opened again after a pick or a
     * cancel.
     */
    private ColorPicker.Listener iPickColor = new ColorPicker.IPickColorSolid() {

        @Override
        public void onPickColor(String shader) {
            updateColor(shader);
            isDialogShow = false;
            currentColor = shader;
            if (colorAdabters != null) {
                colorAdabters.resetColor(shader);
            }
        }

        @Override
        public void onCancel() {
            isDialogShow = false;
        }
    };


    private View.OnClickListener onPickerColorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIBackgroundCallback != null) {
                mIBackgroundCallback.onPickerColor();
            }
        }
    };
    /**
     * The isDialogShow flag stops repeated taps from opening a second dialog while one is open.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isDialogShow) {
                isDialogShow = true;
                ColorPicker.showSolid(resources, getActivity(), iPickColor, currentColor, false);
            }
        }
    };

    boolean isDialogShow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFragmentColorBinding = FragmentColorBinding.inflate(inflater, container, false);
        view = mFragmentColorBinding.getRoot();
        // Without resources the list and controls stay unwired.
        if (resources == null) {
            return view;
        }

        // resource ids are computed at runtime
        recyclerView = view.findViewById(0x7f0970e1 ^ 0x1427
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e2"));
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        listColor = Common.getListColor();
        colorAdabters = new ColorAdabters(listColor, iColorSolid);

        // The saved index is used directly with listColor.get, so it must lie within the color
        // list.
        final int pos = ActPreferences.getPosBgRv(getContext());


        // The second check below, which drops the entry's first character, also covers this one.
        // For example, entry "#FF0000" and currentColor "ff0000" fail here but match there.
        if (currentColor != null && currentColor.toLowerCase().contains(listColor.get(pos).toLowerCase())) {

            colorAdabters.setSelected(pos);
        }

        if (currentColor != null) {

            if (currentColor.toLowerCase().contains(listColor.get(pos).substring(1).toLowerCase())) {
                colorAdabters.setSelected(pos);
            } else if (currentColor.equals(XorStringDecoder.decodeShorts(short_, 0, 9, 2201))) {
                currentColor = XorStringDecoder.decodeShorts(short_, 9, 7, 2837);
                colorAdabters.setSelected(0);
            }
        }


        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(colorAdabters);

        // Leaves up to three items visible before the selection; a selection of 10 scrolls to 7.
        if (colorAdabters.getSelected() > 3) {
            recyclerView.scrollToPosition(colorAdabters.getSelected() - 3);
        }


        // One control opens the local ColorPicker dialog and the other asks the host to show its
        // picker.
        view.findViewById(0x7f096f47 ^ 0x11fa ^ 0x1b71 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5\u06e0")).setOnClickListener(onClickListener);
        view.findViewById(0x7f13c449 ^ 0xa16 ^ 0x1e5e ^ 0x177d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06e7"))
                .setOnClickListener(onPickerColorListener);


        return view;
    }

    /**
     * Detaches the adapter, empties the adapter and list, and clears the listeners and static
     * instance, so the next getInstance builds a new fragment.
     */
    @Override
    public void onDestroyView() {
        mIBackgroundCallback = null;
        onClickListener = null;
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
        if (mFragmentColorBinding != null) {
            if (view != null) {
                mFragmentColorBinding.getRoot().removeView(view);
                view = null;
            }
            mFragmentColorBinding = null;
        }
        iPickColor = null;
        instance = null;
        onPickerColorListener = null;
        super.onDestroyView();
    }
}
