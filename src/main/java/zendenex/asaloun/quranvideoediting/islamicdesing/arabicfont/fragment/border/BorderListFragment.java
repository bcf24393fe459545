/*
 * Shows a horizontal list of preset borders and copies the chosen preset into a shared Border
 * object that was passed to the constructor. getInstance keeps one fragment in a static field
 * until onDestroyView clears it. onCreateView builds the adapter from geListBorder and restores
 * the last selected position from ActPreferences. It also wires the adapter callback (iBorderList)
 * and the no-border button; both paths change mBorder and then call iFrameCallback.onUpdate.
 * onDestroyView saves the adapter's selection so the next view starts from it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBorderListBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.BorderListTypeAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FrameFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BorderListFragment extends Fragment {
    private FragmentBorderListBinding borderListBinding;

    private RecyclerView recyclerView;
    private ImageButton btn_unborder;
    /**
     * Static singleton shared by every getInstance caller; it is set back to null only in
     * onDestroyView.
     */
    public static BorderListFragment instance;
    private FrameFragment.IFrameCallback iFrameCallback;
    private BorderListTypeAdabters adabters;
    private Border mBorder;
    /**
     * Holds Utils.brightness of the background color, computed once at construction; updateBorder
     * compares it with 235 to choose black or white border colors.
     */
    private int alphaColorBg;

    /**
     * While an instance is cached, the new arguments are ignored; only the first call after
     * onDestroyView applies them.
     */
    public static synchronized BorderListFragment getInstance(FrameFragment.IFrameCallback iFrameCallback, Border mBorder, int alphaColorBg) {
        if (instance == null) {
            instance = new BorderListFragment(iFrameCallback, mBorder, alphaColorBg);
        }
        return instance;
    }

    /**
     * Keeps the caller's Border by reference, so every change made here is visible to other
     * holders of that object.
     */
    public BorderListFragment(FrameFragment.IFrameCallback iFrameCallback, Border mBorder, int alphaColorBg) {
        this.iFrameCallback = iFrameCallback;
        this.mBorder = mBorder;
        this.alphaColorBg = Utils.brightness(alphaColorBg);
    }

    /**
     * Leaves the callback and border null; the null checks on mBorder and iFrameCallback below let
     * this instance run without them.
     */
    public BorderListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        borderListBinding = FragmentBorderListBinding.inflate(inflater, container, false);
        View view = borderListBinding.getRoot();
        recyclerView = view.findViewById(0x7f0953b6 ^ 0x222a
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e0"));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Caches up to 30 item views. The preset list has 17 entries, so every bound item can stay
        // cached while scrolling back and forth.
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // True when the user is not subscribed; it is handed to the adapter, whose IBorderList
        // callback includes toSubscribe.
        boolean futureSub = !BillingPreferences.isSubscribe(getContext());
        int selectPos = ActPreferences.getPosBorderList(getContext());
        // The adapter gets the current frame type (null when there is no border) and the saved
        // position for its initial selection.
        adabters = new BorderListTypeAdabters(iBorderList, geListBorder(), mBorder != null ? mBorder.getFrameType() : null, selectPos, futureSub);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adabters);
        // Scrolls to two items before the saved selection so it is not pinned to the left edge.
        // For example, position 5 scrolls to 3, and positions 0 or 1 clamp to 0.
        recyclerView.scrollToPosition(Math.max(0, selectPos - 2));
        btn_unborder = view.findViewById(0x7f0920dc ^ 0x960 ^ 0x2472 ^ 0xdd6
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e1"));
        // When a border object exists but isBorder() is false, index 2 (BOTTOM_RECT in
        // geListBorder order) is selected. The call is posted so it runs after the adapter is
        // attached.
        if (mBorder != null && !mBorder.isBorder()) {
            recyclerView.post(() -> adabters.selectBorder(2));
        }
        // The button's selected flag marks the no-border state. A click while it is already
        // selected changes nothing, so onUpdate fires only on the switch into that state.
        btn_unborder.setOnClickListener(v -> {
            if (!btn_unborder.isSelected()) {
                btn_unborder.setBackgroundResource(R.drawable.bg_un_border);
                if (adabters != null) {
                    adabters.unselect();
                }
                unBorder();
                if (iFrameCallback != null) {
                    iFrameCallback.onUpdate();
                }
            }
            btn_unborder.setSelected(true);
        });
        return view;
    }

    /**
     * Zeroes the inner, outer and radius values and clears the frame type on the shared border; a
     * missing border is ignored.
     */
    private void unBorder() {
        if (mBorder != null) {
            mBorder.setInner(0f);
            mBorder.setOuter(0f);
            mBorder.setRadius(0f);
            mBorder.setFrameType(null);
        }
    }

    /**
     * Copies the sizes, frame type and gradient flag from the picked preset, but not the radius.
     * The caller must ensure mBorder is non-null. Colors are copied only when the shared inner
     * color is -3 or the preset is CAPTURE_LINE.
     */
    private void updateBorder(Border border) {
        mBorder.setInner(border.getInner());
        mBorder.setOuter(border.getOuter());
        mBorder.setFrameType(border.getFrameType());
        mBorder.setTypeGradient(border.isTypeGradient());
        // A CAPTURE_LINE preset keeps its own colors, e.g. 0xffAF0000 from geListBorder. Any other
        // preset reaching this branch is recolored black when brightness exceeds 235 (240 gives
        // black) and white otherwise (235 gives white). The passed Border itself is modified
        // before its colors are copied.
        if (mBorder.getColor_inner() == -3 || border.getFrameType() == FrameType.CAPTURE_LINE) {
            if (border.getFrameType() != FrameType.CAPTURE_LINE) {
                if (alphaColorBg > 235) {
                    border.setColor_inner(Color.BLACK);
                    border.setColor_outer(Color.BLACK);
                } else {
                    border.setColor_inner(Color.WHITE);
                    border.setColor_outer(Color.WHITE);
                }
            }
            mBorder.setColor_inner(border.getColor_inner());
            mBorder.setColor_outer(border.getColor_outer());
        }
    }


    /**
     * Adapter callback: addBorder applies a picked preset and leaves the no-border state, and
     * toSubscribe forwards to the frame callback.
     */
    private BorderListTypeAdabters.IBorderList iBorderList = new BorderListTypeAdabters.IBorderList() {
        @Override
        public void addBorder(Border border) {
            if (mBorder != null) {
                updateBorder(border);
            }
            // Clearing the selected flag lets the next press of the no-border button take effect
            // again.
            if (btn_unborder.isSelected()) {
                btn_unborder.setBackgroundResource(R.drawable.btn_round_unborder);
                btn_unborder.setSelected(false);
            }
            if (iFrameCallback != null) {
                iFrameCallback.onUpdate();
            }
        }

        @Override
        public void toSubscribe() {
            if (iFrameCallback != null) {
                iFrameCallback.toSubscribe();
            }
        }
    };

    /**
     * Builds a fresh list of 17 presets on each call. Their order defines the adapter positions,
     * so the position saved in ActPreferences and the index 2 used in onCreateView both refer to
     * this order.
     */
    private List<Border> geListBorder() {
        List<Border> mlistBorder = new ArrayList<>();
        mlistBorder.add(new Border(FrameType.OUTLINE, Color.WHITE, 0.02f, R.drawable.border_normal));
        mlistBorder.add(new Border(true, FrameType.TOP_RECT, Color.WHITE, 0.25f, R.drawable.border_top)
        );
        mlistBorder.add(new Border(true, FrameType.BOTTOM_RECT, Color.WHITE, 0.75f, R.drawable.border_bottom)
        );
        mlistBorder.add(new Border(true, FrameType.BOTTOM_TOP_RECT, Color.WHITE, 0.25f, Color.WHITE, 0.75f, R.drawable.border_top_bottom)
        );
        mlistBorder.add(new Border(true, FrameType.LEFT_RECT, Color.WHITE, 0.25f, R.drawable.border_left)
        );
        mlistBorder.add(new Border(true, FrameType.RIGHT_RECT, Color.WHITE, 0.75f, R.drawable.border_right)
        );
        mlistBorder.add(new Border(true, FrameType.RIGHT_LEFT_RECT, Color.WHITE, 0.25f, Color.WHITE, 0.75f, R.drawable.border_left_right)
        );
        mlistBorder.add(new Border(FrameType.CAPTURE_LINE_HAND, Color.WHITE, 0.58f, R.drawable.border_capture_line));
        mlistBorder.add(new Border(FrameType.CAPTURE_LINE, 0xffAF0000, 0.73f, R.drawable.border_capture_line, true));
        mlistBorder.add(new Border(FrameType.BORDER_BOOBK_PATH, Color.WHITE, 0.30f, R.drawable.border_book_path, true));
        mlistBorder.add(new Border(FrameType.BORDER_CAPTURE_CIRCLE, Color.WHITE, 0.3f, R.drawable.border_capture_circle));
        mlistBorder.add(new Border(FrameType.BORDER_CIRCLE_TOP_BOTTOM, Color.WHITE, 0.09f, R.drawable.border_circle_top_bottom));
        mlistBorder.add(new Border(FrameType.BORDER_CIRCLE_LEFT_RIGHT, Color.WHITE, 0.09f, R.drawable.border_circle_left_right));
        mlistBorder.add(new Border(FrameType.BORDER_CIRCLE_SPLIT, Color.WHITE, 0.02f, R.drawable.border_rect_normal, true));
        mlistBorder.add(new Border(FrameType.BORDER_RECT_SPLIT, Color.WHITE, 0.02f, R.drawable.border_rect_normal, true));
        mlistBorder.add(new Border(FrameType.BORDER_RECT_SPLIT_LEFT_RIGHT, Color.WHITE, 0.09f, R.drawable.border_rect_left_right));
        mlistBorder.add(new Border(FrameType.BORDER_RECT_SPLIT_TOP_BOTTOM, Color.WHITE, 0.09f, R.drawable.border_rect_top_bottom));
        return mlistBorder;
    }


    @Override
    public void onDestroyView() {
        // The selection is saved before the adapter is detached, because afterwards it can no
        // longer be read.
        if (adabters != null && getContext() != null) {
            ActPreferences.savePosBorderList(getContext(), adabters.getSelect());
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (borderListBinding != null) {
            borderListBinding.getRoot().removeAllViews();
            borderListBinding = null;
        }
        iBorderList = null;
        // Clearing the singleton makes the next getInstance build a new fragment with fresh
        // arguments.
        instance = null;
        super.onDestroyView();
    }

}
