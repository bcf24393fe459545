/*
 * Shows the background editor: a back control, an upload label, a category tab bar and a child
 * container whose content is picked by tab position. When the view is created it puts the
 * solid-color page (position 0) into the container. Selecting tab 2 only notifies the host through
 * the callback. Any other new position replaces the child page through getFragment, which builds
 * each page from the Template's solid color or gradient. One static instance is cached by
 * getInstance and cleared in onDestroyView, and every user action is forwarded to the shared
 * IBackgroundCallback.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentBackgroundBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class BackgroundFragment extends Fragment {
    private FragmentBackgroundBinding mBackgroundBinding;
    /**
     * Tab position that asks the host for a custom background instead of swapping the child page;
     * getFragment is never called with it from the tab listener.
     */
    private static final int POS_CREATE_BG = 2;
    // encoded string data, decoded at runtime
    private static final short[] short_ = {1635, 1648, 1648, 1574, 1574, 1574, 1574, 1574, 1574, 586, 527, 527, 527,
            527, 527, 527};
    private RelativeLayout toolbar;
    /**
     * Index of the child page now shown; it starts at 0 to match the page committed in
     * onCreateView, so reselecting the current tab does nothing.
     */
    private int mCurrentPosFragment = 0;
    /**
     * Passed through unchanged to the color and gradient pages.
     */
    private boolean isEffect;

    /**
     * Source of the initial solid color and gradient; onCreateView replaces null with an empty
     * Template so getFragment can always read it.
     */
    private Template template;
    /**
     * Cached by getInstance and reset to null in onDestroyView, so the next getInstance call
     * builds a new fragment with new arguments.
     */
    static BackgroundFragment instance;

    /**
     * When an instance already exists its arguments are ignored, so the callback, template and
     * resources only take effect on the first call after a destroy.
     */
    public static synchronized BackgroundFragment getInstance(boolean isEffect, Resources resources, IBackgroundCallback mIBackgroundCallback, Template template) {
        if (instance == null) {
            instance = new BackgroundFragment(isEffect, resources, mIBackgroundCallback, template);
        }
        return instance;
    }

    public BackgroundFragment(boolean isEffect, Resources resources, IBackgroundCallback mIBackgroundCallback, Template template) {
        this.mIBackgroundCallback = mIBackgroundCallback;
        this.template = template;
        this.resources = resources;
        this.isEffect = isEffect;

    }

    /**
     * An instance made this way has null resources, so onCreateView returns the bare layout with
     * no listeners and no child page.
     */
    public BackgroundFragment() {
    }

    /**
     * Set to null in onDestroyView; each use checks for null first, so events after that are
     * dropped.
     */
    private IBackgroundCallback mIBackgroundCallback;

    public interface IBackgroundCallback extends MInterface {
        void onPickerColor();

        void onUpload();

        void onBack();

        void toSubscribe();

        void onCreateCustomBg();

        void onChangeBg(MDrawer mDrawer);

        void onChangeBgColor(Gradient shaderArray);

        void onChangeBgColor(int shader);

    }

    /**
     * Handed to UploadImgFragment so its upload event reaches the same host callback as the upload
     * label.
     */
    private UploadImgFragment.IUpload iUpload = new UploadImgFragment.IUpload() {
        @Override
        public void onUpload() {
            if (mIBackgroundCallback != null) {
                mIBackgroundCallback.onUpload();
            }
        }

    };
    private Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a custom tab view with its icon hidden and its title copied from the tab, so
     * tab.getText() must be set before this is called.
     */
    private void addCustomViewToTab(TabLayout.Tab tab) {
        // resource ids are computed at runtime
        View tabView = getLayoutInflater().inflate(0x7f0c13e3 ^ 0x3f2 ^ 0x1582 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06e4"), null);

        ImageView icon = tabView.findViewById(0x7f090fd2 ^ 0x9d2 ^ 0x1110 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e2\u06e4")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e8"));
        icon.setVisibility(View.GONE);

        TextCustumFont txtTabTitle = tabView.findViewById(0x7f13a655 ^ 0x1a9b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e4"));
        txtTabTitle.setText(tab.getText().toString());

        tab.setCustomView(tabView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBackgroundBinding = FragmentBackgroundBinding.inflate(inflater, container, false);
        View view = mBackgroundBinding.getRoot();
        // getFragment reads the template, so it must never be null once the child pages are
        // created.
        if (template == null) {
            template = new Template();
        }
        // Without resources no labels can be set, so wiring and the first child page are skipped
        // entirely.
        if (resources == null) {
            return view;
        }
        view.findViewById(0x7f0976b5 ^ 0x18dd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e6\u06e7")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIBackgroundCallback != null) {
                    mIBackgroundCallback.onBack();
                }
            }
        });

        TabLayout tbCat = view.findViewById(0x7f095a03 ^ 0x2581
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e6\u06e4"));
        // The tab bar is hidden, but its listener below is still attached, so selection only
        // happens from code.
        tbCat.setVisibility(View.GONE);

        TextCustumFont txtUpload = view.findViewById(0x7f096642 ^ 0x1ebf
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e2\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e8"));
        txtUpload.setVisibility(View.VISIBLE);
        // The upload label text comes from the supplied resources rather than the fragment's own
        // context.
        txtUpload.setText(resources.getString(0x7f117871 ^ 0xa4e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e6")));
        txtUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIBackgroundCallback != null) {
                    mIBackgroundCallback.onUpload();
                }
            }
        });
        tbCat.setTabMode(TabLayout.MODE_SCROLLABLE);

        tbCat.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The current position is left unchanged here, so the page shown before stays in
                // the container.
                if (tab.getPosition() == POS_CREATE_BG) {
                    if (mIBackgroundCallback != null) {
                        mIBackgroundCallback.onCreateCustomBg();
                    }

                } else if (mCurrentPosFragment != tab.getPosition()) {
                    mCurrentPosFragment = tab.getPosition();
                    // Each switch is added to the back stack, so back navigation steps through
                    // earlier pages.
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.container_fragment, getFragment(mCurrentPosFragment)).addToBackStack(null).commit();

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Shows page 0 at start, consistent with mCurrentPosFragment's initial value.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.container_fragment, getFragment(0)).addToBackStack(null).commit();

        return view;
    }

    /**
     * Maps 0 to the solid-color page, 1 to the gradient page and any other value to the upload
     * page; for example, pos 3 gives UploadImgFragment.
     */
    private Fragment getFragment(int pos) {
        if (pos == 0) {
            int color = template.getSolidColor();
            String hexColor;
            // The two special values 16777215 and -2 map to fixed strings decoded from short_ (the
            // first nine entries and the last seven). Any other color is converted by
            // Utils.getHexColor.
            if (color == 16777215) {
                hexColor = XorStringDecoder.decodeShorts(short_, 0, 9, 1600);
            } else if (color != -2) {
                hexColor = Utils.getHexColor(color);
            } else {
                hexColor = XorStringDecoder.decodeShorts(short_, 9, 7, 617);
            }
            // ColorBackgroundFragment.getInstance keeps an existing instance, so hexColor only
            // matters when no solid-color page is cached.
            return ColorBackgroundFragment.getInstance(isEffect, resources, mIBackgroundCallback, hexColor);
        } else {
            if (pos == 1) {
                Gradient gradient = template.getGradient();
                return GradientColorFragment.getInstance(isEffect, resources, mIBackgroundCallback, gradient);
            } else {
                return UploadImgFragment.getInstance(resources, iUpload);
            }
        }
    }

    /**
     * Clearing the static instance and the callback lets getInstance start over and stops later
     * events from reaching the old host.
     */
    @Override
    public void onDestroyView() {
        if (mBackgroundBinding != null) {
            mBackgroundBinding.getRoot().removeAllViews();
            mBackgroundBinding = null;
        }
        iUpload = null;
        instance = null;
        mIBackgroundCallback = null;

        super.onDestroyView();
    }

}
