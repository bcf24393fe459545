/*
 * Hosts two tabs and swaps their content into a child container: position 0 shows
 * ImageNestRvFragment and position 1 shows UploadImgFragment, each taken from its own getInstance
 * with the resources and callbacks held here. getInstance keeps one shared ImageFragment, which
 * onDestroyView resets. Building the view also saves a true flag through
 * LocalPersistence.saveFirstAdded. An upload reported by the upload tab is passed on to the
 * IImageCallback given at creation, while that callback is still set.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentImageBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterRvImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;

public class ImageFragment extends Fragment {

    private TabLayout tableLayout;
    /**
     * Position of the tab whose fragment is shown; it starts at 0 to match the replace made at the
     * end of onCreateView.
     */
    private int mCurrentPosFragment = 0;
    private Resources resources;
    private View view;
    private FragmentImageBinding mImageBinding;
    static ImageFragment instance;
    private ImgStickerSvgFragment.IImageCallback mIImageCallback;

    /**
     * When an instance already exists its arguments are ignored, so only the first call after a
     * reset decides the resources and callback.
     */
    public static synchronized ImageFragment getInstance(Resources resources, ImgStickerSvgFragment.IImageCallback iImageCallback) {
        if (instance == null)
            instance = new ImageFragment(resources, iImageCallback);
        return instance;
    }

    /**
     * With this constructor resources stays null, so onCreateView returns the view without tabs.
     */
    public ImageFragment() {
    }

    public ImageFragment(Resources resources, ImgStickerSvgFragment.IImageCallback iImageCallback) {
        this.mIImageCallback = iImageCallback;
        this.resources = resources;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mImageBinding = FragmentImageBinding.inflate(inflater, container, false);
        view = mImageBinding.getRoot();

        if (resources == null)
            return view;
        // view and string ids are computed at runtime
        tableLayout = view.findViewById(0x7f0909a3 ^ 0x13ee ^ 0x8c4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e8"));

        // getContext can be null when the fragment is not attached, so saving the flag is skipped
        // then.
        if (getContext() != null) {
            LocalPersistence.saveFirstAdded(getContext(), true);
        }
        TabLayout.Tab tab = tableLayout.newTab();
        tab.setText(resources.getString(0x7f11e4b3 ^ 0x1cda ^ 0x2205 ^ 0x6e8 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e2")));
        // Selects the first tab while no listener is attached yet, so nothing is replaced here;
        // the first content is placed explicitly at the end of this method.
        tableLayout.addTab(tab, true);

        tab = tableLayout.newTab();
        tab.setText(resources.getString(0x7f111db3 ^ 0xd1a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e7")));
        tableLayout.addTab(tab);

        tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the tab already shown is ignored, so its fragment is not replaced with
                // itself.
                if (mCurrentPosFragment == tab.getPosition())
                    return;
                mCurrentPosFragment = tab.getPosition();
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                // commitAllowingStateLoss lets the replace go through even after the state has
                // been saved; the change may then be lost on restore.
                fragmentTransaction.replace(R.id.container_fragment, getFragment(mCurrentPosFragment)).commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Shows the position 0 fragment first, matching mCurrentPosFragment.
        getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, getFragment(0)).commitAllowingStateLoss();
        return view;
    }


    /**
     * Index 0 gives the nested image list; any other index gives the upload fragment.
     */
    private Fragment getFragment(int index) {
        if (index == 0)
            return ImageNestRvFragment.getInstance(iOuterCallback, resources, mIImageCallback);
        return UploadImgFragment.getInstance(resources, iUpload);
    }


    /**
     * When called, tears down the view of ImgStickerSvgFragment's shared instance if one exists,
     * then puts the position 0 fragment back in the container.
     */
    private ImageNestRvFragment.IOuterCallback iReturnToOuterCallback = new ImageNestRvFragment.IOuterCallback() {
        @Override
        public void onShow(ModelOuterRvImage model, int pos) {
            if (ImgStickerSvgFragment.instance != null)
                ImgStickerSvgFragment.instance.onDestroyView();
            getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, getFragment(0)).commitAllowingStateLoss();
        }
    };


    /**
     * Passed to ImageNestRvFragment; its onShow does nothing.
     */
    private ImageNestRvFragment.IOuterCallback iOuterCallback = new ImageNestRvFragment.IOuterCallback() {
        @Override
        public void onShow(ModelOuterRvImage model, int pos) {
        }
    };

    /**
     * The null check matters because onDestroyView clears mIImageCallback, while UploadImgFragment
     * may still hold this object.
     */
    private final UploadImgFragment.IUpload iUpload = new UploadImgFragment.IUpload() {
        @Override
        public void onUpload() {
            if (mIImageCallback != null) {
                mIImageCallback.onUpload();
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Drops the callbacks, binding, tab layout and view, and resets the shared instance so
        // getInstance builds a new fragment.
        iOuterCallback = null;
        if (mImageBinding != null) {
            mImageBinding.getRoot().removeAllViews();
            mImageBinding = null;
        }
        iReturnToOuterCallback = null;
        instance = null;
        tableLayout = null;
        mIImageCallback = null;
        view = null;


        super.onDestroyView();
    }
}
