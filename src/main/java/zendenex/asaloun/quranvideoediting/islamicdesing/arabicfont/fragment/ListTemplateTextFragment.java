/*
 * Shows a horizontal list of background-text templates and, when the user picks a different one,
 * builds a text layer from it and hands that layer to the social-template callback. The list comes
 * from the TextButton given at construction. Loading waits until the root view has been laid out,
 * so each item can be a quarter of the view's width. The first item starts as the current
 * selection, and each later pick replaces it and takes over its alpha. onDestroyView releases the
 * adapter, list, binding and both callbacks.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentBackgroundTextBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.BgTextAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.SocialBtnTemplateAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.TextButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BgTextType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class ListTemplateTextFragment extends Fragment {

    public static ListTemplateTextFragment instance;
    /**
     * Item width in pixels handed to the adapter; it stays 0 until the posted runnable sets it to
     * a quarter of the root view's width.
     */
    private int width;

    /**
     * Current selection. loadBgText seeds it with the first list item and each new pick replaces
     * it, so onAddBg can read it without a null check once the adapter exists.
     */
    private BgText mBgText;

    private BgTextAdabters bgTextAdabters;
    private BgTextAdabters.IBgTextCallback callback = new BgTextAdabters.IBgTextCallback() {
        // encoded typeface name, decoded at runtime
        private final short[] typefaceData = {1065, 1102, 1059, 1069};

        @Override
        public void onAddBg(BgText entity, int pos) {
            // A tap on a template of the same type as the current one is ignored, so no duplicate
            // layer is sent.
            if (entity.getBgTextType() == mBgText.getBgTextType()) return;
            // Carries the current opacity over to the newly picked template before it becomes the
            // selection.
            entity.setAlpha(mBgText.getAlpha());
            mBgText = entity;
            if (mCallback != null) {
                TextLayer textLayer = new TextLayer();
                Font font = new Font();
                font.setBgText(mBgText);
                textLayer.setText(resources.getString(0x7f0bb9ba ^ 0x1206 ^ 0xc74 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e3")));
                textLayer.setFont(font);
                textLayer.getFont().setSize(0.07f);
                textLayer.getFont().setTypeface(XorStringDecoder.decodeShorts(typefaceData, 0, 4, 516));
                mCallback.onSocialTemplateSelected(textLayer, true);
            }
        }

        @Override
        public void toSubscribe() {
        }
    };

    private TextButton mTextButtonTool;
    private Resources resources;
    private SocialBtnTemplateAdabters.ISocialTemplateCallback mCallback;

    private RecyclerView recyclerView;
    private FragmentBackgroundTextBinding bgTextBinding;

    /**
     * Returns the static instance when it is set; otherwise it returns a new fragment wired to the
     * given button, resources and callback, and that fragment is not stored in instance.
     */
    public static synchronized Fragment getInstance(final TextButton textButton, final Resources resources, SocialBtnTemplateAdabters.ISocialTemplateCallback callback) {
        if (instance == null) return new ListTemplateTextFragment(textButton, resources, callback);
        return instance;
    }

    public ListTemplateTextFragment(TextButton textButton, Resources resources, SocialBtnTemplateAdabters.ISocialTemplateCallback iSocialTemplateCallback) {
        this.mCallback = iSocialTemplateCallback;
        this.resources = resources;
        this.mTextButtonTool = textButton;
    }

    public ListTemplateTextFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.bgTextBinding = FragmentBackgroundTextBinding.inflate(inflater, container, false);
        final View view = bgTextBinding.getRoot();
        // A fragment built through the empty constructor, as Android does when it recreates
        // fragments, has neither field and gets the bare layout with no list loaded.
        if (resources == null) return view;
        if (mTextButtonTool == null) return view;
        // Hides the controls in this shared background-text layout that the template list does not
        // use, and makes one other view visible.
        view.findViewById(0x7f13b6c9 ^ 0x1c82 ^ 0x1d05 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7\u06e1")).setVisibility(View.GONE);
        view.findViewById(0x7f09789b ^ 0x128c ^ 0x13d1 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e6\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e8")).setVisibility(View.GONE);
        view.findViewById(0x7f13b81f ^ 0x1c80 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06df")).setVisibility(View.GONE);
        view.findViewById(0x7f13bc2d ^ 0xc41 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8\u06e1")).setVisibility(View.GONE);
        view.findViewById(0x7f09677e ^ 0xd81 ^ 0x10d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06df\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e6")).setVisibility(View.GONE);
        view.findViewById(0x7f0912dc ^ 0xb64 ^ 0x1c92 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e7\u06e4")).setVisibility(View.GONE);
        view.findViewById(0x7f13bbd8 ^ 0x13e5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e0\u06e8")).setVisibility(View.GONE);
        bgTextBinding.getRoot().findViewById(0x7f139acc ^ 0x20a4 ^ 0x1f85 ^ 0xbc ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e0")).setVisibility(View.VISIBLE);
        // Posted so that it runs after layout, since getWidth() is still 0 before then; for a view
        // 1080 pixels wide, width becomes 270.
        view.post(new Runnable() {
            @Override
            public void run() {
                width = (int) (view.getWidth() * 0.25f);
                loadBgText();
            }
        });
        return view;
    }

    private void loadBgText() {
        // The list must not be empty, because its first item becomes the initial selection and the
        // adapter starts at position 0.
        final List<BgText> bgTextList = mTextButtonTool.get();
        mBgText = bgTextList.get(0);
        recyclerView = bgTextBinding.getRoot().findViewById(0x7f13d5c1 ^ 0x10e8 ^ 0x44b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e7"));
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Items are blocked only when the user is neither subscribed nor has
        // ActPreferences.isSecret set.
        boolean isBlock = !BillingPreferences.isSubscribe(getContext()) && !ActPreferences.isSecret(getContext());
        bgTextAdabters = new BgTextAdabters(isBlock, width, callback, bgTextList, 0);
        recyclerView.setAdapter(bgTextAdabters);
        recyclerView.scrollToPosition(0);
    }

    private int findBgSelected(List<BgText> bgTextList, BgTextType bgTextTypeSelected) {
        for (int i = 0, size = bgTextList.size(); i < size; i++) {
            if (bgTextList.get(i).getBgTextType() == bgTextTypeSelected) return i;
        }
        return 0;
    }

    @Override
    public void onDestroyView() {
        // Clears the static slot and releases the adapter, the list, the binding and both
        // callbacks, so none of them keeps the destroyed view reachable.
        ListTemplateTextFragment.instance = null;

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
        mBgText = null;
        callback = null;
        mCallback = null;
        super.onDestroyView();
    }
}
