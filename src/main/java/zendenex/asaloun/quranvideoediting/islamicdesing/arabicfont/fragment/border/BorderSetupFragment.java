/*
 * Hosts the border editor: it inflates a layout with a done button and a title, then puts a
 * OneColorBorderFragment into R.id.container_fragment through the child fragment manager. As with
 * the list fragment, getInstance caches one static instance until onDestroyView clears it.
 * getFragment maps a tab position to the preset list, the shadow editor or a color editor.
 * addCustomViewToTab builds a tab view that shows only the tab's text.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBorderSetupBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FrameFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BlendingModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;

public class BorderSetupFragment extends Fragment {

    private FragmentBorderSetupBinding borderSetupBinding;
    private Resources resources;
    private FrameFragment.IFrameCallback iFrameCallback;
    private Border mBorder;
    private boolean isSubscribe;
    private int alphaBgColor;
    public static BorderSetupFragment instance;

    /**
     * A cached instance is returned unchanged, so these arguments apply only on the first call
     * after onDestroyView.
     */
    public static synchronized BorderSetupFragment getInstance(int alphaBgColor, Resources resources, FrameFragment.IFrameCallback iFrameCallback, Border mBorder, BlendingModel model) {
        if (instance == null) {
            instance = new BorderSetupFragment(alphaBgColor, resources, iFrameCallback, mBorder, model);
        }
        return instance;
    }

    /**
     * Stores the raw background color; BorderListFragment applies Utils.brightness itself when
     * getFragment passes it on.
     */
    public BorderSetupFragment(int alphaBgColor, Resources resources, FrameFragment.IFrameCallback iFrameCallback, Border mBorder, BlendingModel model) {
        this.iFrameCallback = iFrameCallback;
        this.mBorder = mBorder;
        this.resources = resources;
        this.alphaBgColor = alphaBgColor;
    }

    public BorderSetupFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the tab layout, hides its image and copies the tab's text into the custom font
     * view; tab.getText() must be non-null.
     */
    private void addCustomViewToTab(TabLayout.Tab tab) {
        View customView = getLayoutInflater().inflate(0x7f16acf3 ^ 0x1c08 ^ 0x26c7 ^ 0x21ac ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06e4"), null);
        ImageView imageView = customView.findViewById(0x7f093266 ^ 0x85b ^ 0x19e7 ^ 0x26fe
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e8\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e4"));
        imageView.setVisibility(View.GONE);
        TextCustumFont txt_name_tab = customView.findViewById(0x7f13ada0 ^ 0xe3b ^ 0x1aff ^ 0x58a
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e6\u06e5"));
        txt_name_tab.setText(tab.getText().toString());
        tab.setCustomView(customView);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        borderSetupBinding = FragmentBorderSetupBinding.inflate(inflater, container, false);
        View fragmentView = borderSetupBinding.getRoot();
        // Without resources or a callback, for instance after the no-arg constructor, only the
        // bare layout is returned, with no listeners or child fragment.
        if (resources == null || iFrameCallback == null) {
            return fragmentView;
        }
        fragmentView.findViewById(0x7f139a94 ^ 0x22da ^ 0x42b ^ 0xe61 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e2")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFrameCallback != null) {
                    iFrameCallback.onDone();
                }
            }
        });
        isSubscribe = BillingPreferences.isSubscribe(getContext());
        ((TextView) fragmentView.findViewById(0x7f13adb7 ^ 0x13d0 ^ 0x66a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e4")))
                .setText(resources.getString(0x7f0b8c9f ^ 0x26f6 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e3")));
        // Each view creation replaces the container's content and pushes a back-stack entry. The
        // child fragment comes from OneColorBorderFragment.getInstance, so it may be a cached
        // instance.
        Fragment fragment =OneColorBorderFragment.getInstance(false, resources, iFrameCallback, mBorder);
        getChildFragmentManager().beginTransaction().replace(R.id.container_fragment,fragment)
                .addToBackStack(null)
                .commit();

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        if (borderSetupBinding != null) {
            borderSetupBinding.getRoot().removeAllViews();
            borderSetupBinding = null;
        }
        // Clearing the static reference lets the next getInstance create a new fragment.
        instance = null;
        super.onDestroyView();
    }
    /**
     * Position 0 gives the preset list and 1 the shadow editor. Any other position inspects
     * mBorder, which must then be non-null: the two-sided RIGHT_LEFT_RECT and BOTTOM_TOP_RECT
     * types get NormalBorderFragment, and all others get OneColorBorderFragment.
     */
    private Fragment getFragment(int position) {
        if (position == 0) {
            return BorderListFragment.getInstance(iFrameCallback, mBorder, alphaBgColor);
        }
        if (position == 1) {
            return ShadowOuterBorderFragment.getInstance(resources, iFrameCallback, mBorder, alphaBgColor);
        }
        if (mBorder.getFrameType() == FrameType.RIGHT_LEFT_RECT || mBorder.getFrameType() == FrameType.BOTTOM_TOP_RECT) {
            return NormalBorderFragment.getInstance(false, resources, iFrameCallback, mBorder);
        }
        return OneColorBorderFragment.getInstance(false, resources, iFrameCallback, mBorder);
    }
}
