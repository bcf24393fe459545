/*
 * Shows a tabbed picker whose three icon tabs swap a child fragment in R.id.container, with upload
 * and done buttons that forward to callbacks supplied at construction. One of two constructors
 * stores the callbacks and resources in fields, usually reached through the getInstance pair,
 * which caches one shared instance until onDestroyView clears it. onCreateView adds the tabs in a
 * set order, shows the stickers child first, and asks getFragment to map each selected tab id to a
 * child fragment. ID_FOLLOW maps to null, so selecting that tab leaves the shown child unchanged.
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

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentAddImageBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.SocialBtnTemplateAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;

public class FragmentAddImage extends Fragment {
    /**
     * Shared instance returned by both getInstance overloads; destroy() resets it to null, so the
     * next getInstance after the view is torn down builds a new fragment from its new arguments.
     */
    public static FragmentAddImage instance;
    /**
     * Icons are applied by tab position in setCustomTabs, and tabs are added as stickers, islamic,
     * follow, so icon 0 lands on the stickers tab, not on the tab with id 0.
     */
    public static final int[] tabIcon = {
            R.drawable.ic_element,
            R.drawable.ic_muslim,
            R.drawable.ic_snapchat
    };
    /**
     * Tab ids read by getFragment and stored in mCurrentPosFragment; they differ from positions,
     * e.g. ID_STICKERS is 1 but sits at position 0.
     */
    private final int ID_ISLAMIC = 0;
    private final int ID_STICKERS = 1;
    private final int ID_FOLLOW = 2;
    private Resources mResources;
    private FontProvider mFontProvider;
    private IslamOuterAdabters.IIslamOuterCallback iIslamOuterCallback;
    private IslamFragment.IIslamCallback mIslamCallback;
    private SocialBtnTemplateAdabters.ISocialTemplateCallback iSocialTemplateCallback;
    private ImgStickerSvgFragment.IImageCallback mIImageCallback;
    private ImageNestRvFragment.IOuterCallback iImageOuterCallback;
    private FragmentAddImageBinding binding;
    /**
     * Id of the tab whose child is shown; onTabSelected compares against it to skip replacing a
     * child with the same content.
     */
    private int mCurrentPosFragment;
    private IAddImage iAddImage;

    /**
     * Leaves every callback and resource null; the click listeners check for null, but getFragment
     * still passes the nulls to the child getInstance calls.
     */
    public FragmentAddImage() {
    }

    public FragmentAddImage(IAddImage iAddImage, IslamOuterAdabters.IIslamOuterCallback iIslamOuterCallback,
                            IslamFragment.IIslamCallback iIslamCallback,
                            SocialBtnTemplateAdabters.ISocialTemplateCallback iSocialTemplateCallback,
                            ImgStickerSvgFragment.IImageCallback iImageCallback,
                            ImageNestRvFragment.IOuterCallback iImageOuterCallback,
                            Resources mResources, FontProvider mFontProvider) {
        this.iIslamOuterCallback = iIslamOuterCallback;
        mIslamCallback = iIslamCallback;
        this.iSocialTemplateCallback = iSocialTemplateCallback;
        mIImageCallback = iImageCallback;
        this.iImageOuterCallback = iImageOuterCallback;
        this.iAddImage = iAddImage;
        this.mResources = mResources;
        this.mFontProvider = mFontProvider;
    }

    /**
     * Arguments take effect only when no instance exists; while one is cached they are ignored.
     * Callbacks stay null on an instance created through this overload.
     */
    public static synchronized FragmentAddImage getInstance(Resources resources, FontProvider mFontProvider) {
        if (instance == null) {
            instance = new FragmentAddImage(resources, mFontProvider);
        }
        return instance;
    }

    /**
     * Same caching rule: the callbacks given here are stored only if this call creates the
     * instance.
     */
    public static synchronized FragmentAddImage getInstance(IAddImage iAddImage, IslamOuterAdabters.IIslamOuterCallback iIslamOuterCallback,
                                                            IslamFragment.IIslamCallback iIslamCallback,
                                                            SocialBtnTemplateAdabters.ISocialTemplateCallback iSocialTemplateCallback,
                                                            ImgStickerSvgFragment.IImageCallback iImageCallback,
                                                            ImageNestRvFragment.IOuterCallback iImageOuterCallback,
                                                            Resources mResources, FontProvider mFontProvider) {
        if (instance == null) {
            instance = new FragmentAddImage(iAddImage, iIslamOuterCallback,
                    iIslamCallback,
                    iSocialTemplateCallback,
                    iImageCallback,
                    iImageOuterCallback,
                    mResources, mFontProvider);
        }
        return instance;
    }

    public FragmentAddImage(Resources resources, FontProvider fontProvider) {
        this.mResources = resources;
        this.mFontProvider = fontProvider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentAddImageBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        rootView.findViewById(R.id.uploadBT).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIImageCallback != null) mIImageCallback.onUpload();
            }
        });

        rootView.findViewById(R.id.doneBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAddImage != null) iAddImage.onDone();
            }
        });


        // Stickers is the starting tab; it is added selected before the listener is registered, so
        // no selection event fires for it.
        mCurrentPosFragment = ID_STICKERS;
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.changefragment);
        // Ids are set explicitly so tab.getId() yields the ID_ constants that getFragment switches
        // on, independent of position.
        TabLayout.Tab tab = tabLayout.newTab().setId(ID_STICKERS);
        tabLayout.addTab(tab, true);
        tab = tabLayout.newTab().setId(ID_ISLAMIC);
        tabLayout.addTab(tab);
        tab = tabLayout.newTab().setId(ID_FOLLOW);
        tabLayout.addTab(tab);
        // Has to follow the three addTab calls, since setCustomTabs looks tabs up by position and
        // skips any position still empty.
        setCustomTabs(tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the shown id does nothing; for ID_FOLLOW getFragment returns null,
                // and the early return keeps mCurrentPosFragment at the id still on screen.
                if (mCurrentPosFragment != tab.getId()) {
                    Fragment fragment = getFragment(tab.getId());
                    if (fragment == null) return;
                    mCurrentPosFragment = tab.getId();
                    // Each switch is pushed onto the child back stack, so Back pops child
                    // transactions one at a time.
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.container, fragment)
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

        // First child shown; getFragment(ID_STICKERS) always reaches a non-null branch, so replace
        // receives a fragment here.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, getFragment(mCurrentPosFragment))
                .addToBackStack(null)
                .commit();
        return rootView;
    }

    /**
     * Inflates layout_custom_icon_tabs once per icon with no parent and sets icon i into the tab
     * at position i.
     */
    private void setCustomTabs(TabLayout tabLayout) {
        for (int i = 0; i < tabIcon.length; i++) {
            View cunstomTab = getLayoutInflater()
                    .inflate(R.layout.layout_custom_icon_tabs, null);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            ((ImageView) cunstomTab.findViewById(R.id.imgTab))
                    .setImageResource(tabIcon[i]);
            if (tab != null) tab.setCustomView(cunstomTab);
        }
    }

    /**
     * Maps a tab id to a child through each child's own getInstance; ID_FOLLOW and any other id
     * return null, which callers must check.
     */
    public Fragment getFragment(int pos) {
        switch (pos) {
            case ID_STICKERS:
                return ImageNestRvFragment.getInstance(iImageOuterCallback, mResources, mIImageCallback);

            case ID_ISLAMIC:
                return TachkilNestRvFragment.getInstance(mIslamCallback, mFontProvider, mResources, iIslamOuterCallback);

            default:
                return null;
        }
    }

    /**
     * Replaces the child with any fragment; mCurrentPosFragment is left alone, so the next tab
     * selection still compares against the last tab-chosen id.
     */
    public void switchFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Implemented by the host; invoked only from the done button's click listener.
     */
    public interface IAddImage {
        void onDone();
    }

    @Override
    public void onDestroyView() {
        destroy();
        super.onDestroyView();
    }

    /**
     * Drops the binding and clears the shared instance so getInstance creates a fresh fragment;
     * the callback fields are left as they are.
     */
    private void destroy() {
        if (null != binding) {
            binding = null;
        }
        instance = null;
    }
}
