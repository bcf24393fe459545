/*
 * Shows a six-column grid of color swatches and a button that opens a solid color picker dialog,
 * and reports the chosen color to an IAutoColorClear listener as an int from Color.parseColor. The
 * grid is built in a posted Runnable after onCreateView returns, so the RecyclerView and adapter
 * stay null until that runs. Swatch taps and dialog picks both go through updateColor, which skips
 * a color equal to the last one sent. A static instance is shared through getInstance and cleared,
 * with every view and listener, in onDestroyView.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentColorBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class AuoClearColorFragment extends Fragment {

    /**
     * Reused by getInstance until onDestroyView resets it.
     */
    static AuoClearColorFragment instance;

    private IAutoColorClear iAutoColorClear;
    private Resources resources;
    private FragmentColorBinding mFragmentColorBinding;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    private ColorAdabters colorAdabters;
    private List<String> listColor;
    private View view;
    /**
     * Set before the picker opens and cleared by both onPickColor and onCancel, so a second tap on
     * the button cannot open a second dialog.
     */
    boolean isDialogShow;
    /**
     * Decoded from entries 0 to 8 of shortData; the two-argument constructor replaces it with
     * entries 9 to 17. It is passed to the picker as its starting color.
     */
    private String currentColor = XorStringDecoder.decodeShorts(shortData, 0, 9, 1719);
    /**
     * Last color actually sent to the listener, compared in updateColor to drop repeats.
     */
    private String lastColor = "";
    /**
     * A swatch tap sends the color, stores it as the picker's starting color and scrolls the grid
     * to the adapter's selected item.
     */
    private final ColorAdabters.IColorSolid iColorSolid = new ColorAdabters.IColorSolid() {
        @Override
        public void addColor(String c) {
            updateColor(c);
            currentColor = c;
            scrollToSelectedPosition();
        }

    };

    private ColorPicker.Listener iPickColor = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(String selectedColor) {

            // Sends the color, clears the dialog flag and passes the color to the adapter so the
            // grid can match the dialog's choice.
            updateColor(selectedColor);
            isDialogShow = false;
            currentColor = selectedColor;
            if (colorAdabters != null)
                colorAdabters.resetColor(selectedColor);
        }

        @Override
        public void onCancel() {
            isDialogShow = false;
        }

    };

    private void scrollToSelectedPosition() {
        // The cast works because GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager != null) {
            int targetPos = colorAdabters.getSelected();
            // Puts the selected swatch about half a grid width from the start; for a width of 1080
            // px the offset is 1080 / 2 - 50 = 490 px.
            int offset = recyclerView.getWidth() / 2 - 50;
            manager.scrollToPositionWithOffset(targetPos, offset);
        }
    }

    /**
     * If an instance already exists, both arguments are ignored and the old resources and listener
     * remain in use.
     */
    public static synchronized AuoClearColorFragment getInstance(Resources resources,
                                                                 IAutoColorClear iAutoColorClear) {
        if (instance == null)
            instance = new AuoClearColorFragment(resources, iAutoColorClear);
        return instance;
    }

    /**
     * With no listener, updateColor returns at once, so swatch and dialog picks are not reported.
     */
    public AuoClearColorFragment() {

    }

    public AuoClearColorFragment(Resources resources,
                                 IAutoColorClear iAutoColorClear) {
        currentColor = XorStringDecoder.decodeShorts(shortData, 9, 9, 2965);
        this.iAutoColorClear = iAutoColorClear;
        this.resources = resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFragmentColorBinding = FragmentColorBinding.inflate(inflater, container, false);
        view = mFragmentColorBinding.getRoot();
        // Runs on a later pass of the main thread; the null check covers onDestroyView clearing
        // the view before then.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    recyclerView = (RecyclerView) view.findViewById(0x7f09077a ^ 0x1510 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e0")
                            ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e5"));
                    recyclerView.setHasFixedSize(true);
                    // Six swatches per row.
                    gridLayoutManager = new GridLayoutManager(view.getContext(), 6);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    // Keeps up to 30 off-screen item views so scrolling back does not rebind them.
                    recyclerView.setItemViewCacheSize(30);
                    recyclerView.setDrawingCacheEnabled(true);
                    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    listColor = Common.getListColor();
                    colorAdabters = new ColorAdabters(listColor, iColorSolid);
                    // With no item animator, selection changes redraw without change animations.
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(colorAdabters);
                }
            }
        });
        // Opens the picker through onClickListener, which the dialog flag guards.
        view.findViewById(0x7f13b06f ^ 0x116f ^ 0x696 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e6")).setOnClickListener(onClickListener);
        View clear_btn= view.findViewById(0x7f09c28d ^ 0x12e9 ^ 0xe6b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0"));
        // The clear button in the shared color layout is hidden here.
        clear_btn.setVisibility(View.GONE);

        return view;
    }

    /**
     * Returns when no listener is set or when the color matches lastColor. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, and in that case lastColor is not
     * updated.
     */
    private void updateColor(String color) {
        if (iAutoColorClear == null)
            return;
        if (lastColor.equals(color))
            return;
        iAutoColorClear.onColor(Color.parseColor(color));
        lastColor = color;
    }

    private View.OnClickListener onPickerColorListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isDialogShow) {
                isDialogShow = true;
                // Opens the picker with currentColor as its starting value; results arrive in
                // iPickColor.
                ColorPicker.showSolid(resources, getActivity(), iPickColor, currentColor, false);
            }
        }

    };

    @Override
    public void onDestroyView() {
        // Releases the listener, adapter, color list, binding and listeners so none of them
        // outlives the view.
        iAutoColorClear = null;
        onClickListener = null;
        gridLayoutManager = null;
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
        // Lets the next getInstance call build a new fragment.
        instance = null;
        onPickerColorListener = null;
        super.onDestroyView();
    }

    /**
     * Two nine-entry slices, entries 0 to 8 and entries 9 to 17, decoded into the default
     * currentColor values.
     */
    private static final short[] shortData = new short[]{(short) 1684, (short) 1671, (short) 1671, (short) 1745, (short) 1745, (short) 1745, (short) 1745, (short) 1745, (short) 1745, (short) 2998, (short) 2981, (short) 2981, (short) 3059, (short) 3059, (short) 3059, (short) 3059, (short) 3059, (short) 3059};

    /**
     * Receives each new color as an ARGB int.
     */
    public interface IAutoColorClear {
        void onColor(int color);
    }


}
