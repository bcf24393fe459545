/*
 * Hosts a three-tab colour editor for a motion entity and swaps a child fragment into
 * R.id.container_fragment whenever a different tab is selected. Positions 0 and 1 show
 * ColorFragment and GradientColorFragment, both built from the text callback and the entity, and
 * any other position shows TextureFragment with the texture callback. One shared instance comes
 * from getInstance. switchEntity later hands a new entity to whichever colour child is currently
 * showing. onDestroyView clears the shared instance and the callbacks, so the next getInstance
 * call builds a new fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBackgroundBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

public class ColorTextFragment extends Fragment {

    private FragmentBackgroundBinding mBackgroundBinding;
    private TextFragment.ITextCallback mITextCallback;
    private TextureFragment.ITextureCallback iTextureCallback;
    private Resources resources;
    /**
     * Shared by getInstance and reset to null in onDestroyView, so at most one live fragment is
     * reused until its view is destroyed.
     */
    static ColorTextFragment instance;
    private MotionEntity motionEntity;

    public ColorTextFragment() {
    }

    ;

    /**
     * The no-argument constructor leaves resources null, and onCreateView then returns the bare
     * layout without tabs.
     */
    public ColorTextFragment(Resources resources, TextFragment.ITextCallback iTextCallback, TextureFragment.ITextureCallback iTextCallback1, MotionEntity motionEntity) {
        mITextCallback = iTextCallback;
        this.resources = resources;
        iTextureCallback = iTextCallback1;
        this.motionEntity = motionEntity;
    }

    /**
     * The arguments are used only while instance is null; later calls return the existing fragment
     * and ignore the new resources, callbacks and entity.
     */
    public static synchronized ColorTextFragment getInstance(Resources resources, TextFragment.ITextCallback iTextCallback, TextureFragment.ITextureCallback iTextureCallback, MotionEntity motionEntity) {
        if (instance == null)
            instance = new ColorTextFragment(resources, iTextCallback, iTextureCallback, motionEntity);

        return instance;
    }

    ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaces the tab's default view with an inflated layout whose ImageView is hidden and whose
     * TextCustumFont shows the tab's text, so setText must be called on the tab before this.
     */
    private void addCustomViewToTab(TabLayout.Tab tab) {
        View view = getLayoutInflater().inflate(0x7f0c4307 ^ 0x2216 ^ 0xb65 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e2"), null);
        ((ImageView) view.findViewById(0x7f0916ba ^ 0xce9 ^ 0x17d0 ^ 0x1f4b
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e5"))).setVisibility(View.GONE);
        ((TextCustumFont) view.findViewById(0x7f090ba7 ^ 0x1f12 ^ 0x8a9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06df"))).setText(tab.getText().toString());
        tab.setCustomView(view);
    }

    /**
     * Index of the tab whose child is displayed; it starts at 0 to match the child committed at
     * the end of onCreateView.
     */
    private int mCurrentPosFragment = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBackgroundBinding = FragmentBackgroundBinding.inflate(inflater, container, false);

        View view = mBackgroundBinding.getRoot();

        // The tab labels come from resources, so without them nothing beyond the inflated root can
        // be set up.
        if (resources == null) return view;

        view.findViewById(0x7f090795 ^ 0x1eea ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06df")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06df")).setVisibility(View.GONE);

        TabLayout mTabLayout = view.findViewById(0x7f139999 ^ 0x2283 ^ 0x1713
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06e8"));
        // Tabs are added in order, so their positions 0, 1 and 2 line up with the cases in
        // getFragment.
        TabLayout.Tab tab = mTabLayout.newTab();
        tab.setText(resources.getString(0x7f0bb103 ^ 0x1a01 ^ 0x1e5f ^ 0x1264
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e5")));
        addCustomViewToTab(tab);
        mTabLayout.addTab(tab);

        TabLayout.Tab tab1 = mTabLayout.newTab();
        tab1.setText(resources.getString(0x7f111597 ^ 0x1601 ^ 0x1e22 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e5")));
        addCustomViewToTab(tab1);
        mTabLayout.addTab(tab1);

        TabLayout.Tab tab2 = mTabLayout.newTab();
        tab2.setText(resources.getString(0x7f116767 ^ 0x1d96 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e0")));
        addCustomViewToTab(tab2);
        mTabLayout.addTab(tab2);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the tab that is already showing commits no transaction.
                if (mCurrentPosFragment != tab.getPosition()) {
                    mCurrentPosFragment = tab.getPosition();
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container_fragment, getFragment(mCurrentPosFragment))
                            .addToBackStack(null)
                            .commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first child is position 0, which keeps it in step with mCurrentPosFragment before
        // any tab event arrives.
        getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, getFragment(0)).addToBackStack(null).commit();

        return view;
    }

    /**
     * Stores the entity for later getFragment calls and pushes it to the visible colour child
     * through its static instance; on the texture tab (position 2) only the field changes.
     */
    public void switchEntity(MotionEntity entity) {
        motionEntity = entity;
        if (mCurrentPosFragment == 0) {
            if (ColorFragment.instance != null)
                ColorFragment.instance.updateEntity(motionEntity);
        }
        if (mCurrentPosFragment == 1) {
            if (GradientColorFragment.instance != null)
                GradientColorFragment.instance.updateEntity(motionEntity);
        }
    }

    /**
     * Any position other than 0 or 1 falls through to the texture fragment.
     */
    private Fragment getFragment(int pos) {
        if (pos == 0)
            return ColorFragment.getInstance(resources, mITextCallback, motionEntity);
        if (pos == 1)
            return GradientColorFragment.getInstance(resources, mITextCallback, motionEntity);
        return TextureFragment.getInstance(iTextureCallback, resources);
    }

    /**
     * Clearing instance lets getInstance create a new fragment with fresh arguments the next time
     * the panel opens.
     */
    @Override
    public void onDestroyView() {
        if (mBackgroundBinding != null) {
            mBackgroundBinding.getRoot().removeAllViews();
            mBackgroundBinding = null;
        }
        instance = null;
        iTextureCallback = null;
        mITextCallback = null;
        super.onDestroyView();
    }
}
