/*
 * Shows a scrollable tab bar of four font categories and swaps a matching child fragment into
 * container_fragment whenever the selected tab changes. Callers obtain it through getInstance,
 * which keeps one static instance and shortens the preview text. onCreateView only builds the tabs
 * when the parameterized constructor has supplied resources and iFontCallback. Child fragments
 * receive the inner callback wrapper, which forwards their events to the host's IFontCallback.
 * onDestroyView clears the static instance and the callbacks, so the next getInstance call builds
 * a fresh fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentFontBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class FontFragment extends Fragment {

    // Encoded data from which the string constants of this class are decoded
    private static final short[] STRING_TABLE = {3083, 1854, 1854, 1854, 2545, 2545, 2545, 2391, 777, 547};

    private boolean isArabic;

    /**
     * Equals the index of the upload tab, which is the fourth tab added, and the position that
     * getFragment's final branch serves.
     */
    private static final int TAB_UPLOAD_FRAGMENT = 3;
    private String mFontSelected;
    private FontProvider fontProvider;
    private LinearLayout btn_apply_all;
    /**
     * Children hold this wrapper rather than the host callback itself, so each relayed call checks
     * iFontCallback first and becomes a no-op once onDestroyView has nulled it.
     */
    private IFontCallback callback = new IFontCallback() {
        public void update() {
            if (iFontCallback != null) {
                iFontCallback.update();
            }
        }

        public void applyToAll() {
            if (iFontCallback != null) {
                iFontCallback.applyToAll();
            }
        }

        public void onBackChild() {
            if (iFontCallback != null) {
                iFontCallback.onBackChild();
            }
        }

        public void toSubscribe() {
            if (iFontCallback != null) {
                iFontCallback.toSubscribe();
            }
        }

        public void addFont(String fontStr, String path) {
            if (iFontCallback != null) {
                // The selection is recorded only while a host callback exists, and the apply-all
                // button is then shown again.
                mFontSelected = fontStr;
                iFontCallback.addFont(fontStr, path);
                visibleBtnApplyAllSize();
            }
        }

        public void onDelete(String fontStr, int tabPos) {
            if (iFontCallback != null) {
                iFontCallback.onDelete(fontStr, tabPos);
            }
        }

        public void onUpload() {
            if (iFontCallback != null) {
                iFontCallback.onUpload();
            }
        }
    };
    private IFontCallback iFontCallback;
    private Resources resources;
    private FragmentFontBinding mFragmentFontBinding;
    private String mText;
    private TextView tv_apply_all;
    /**
     * The starting value is always overwritten in onCreateView before any child fragment is shown.
     */
    private int mCurrentPosFragment = 1;
    private String langFont;
    public static FontFragment instance;

    /**
     * The null check is needed because btn_apply_all exists only after initBtnApplyAll has run
     * inside onCreateView.
     */
    public void visibleBtnApplyAllSize() {
        if (btn_apply_all != null && btn_apply_all.getVisibility() != View.VISIBLE) {
            btn_apply_all.setVisibility(View.VISIBLE);
        }
    }

    private void initBtnApplyAll(View root) {
        btn_apply_all = root.findViewById(0x7f095b86 ^ 0x224d ^ 0xe41
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e1"));
        // Applying to all hides the button until the next addFont call makes it visible again.
        btn_apply_all.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (iFontCallback != null) {
                    iFontCallback.applyToAll();
                    btn_apply_all.setVisibility(View.INVISIBLE);
                }
            }
        });
        tv_apply_all = root.findViewById(0x7f13d6b9 ^ 0x879 ^ 0x1f42
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e8"));
        tv_apply_all.setText(resources.getString(0x7f0ba1b3 ^ 0x4f2 ^ 0xc81 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e3")));

    }

    /**
     * If an instance already exists, every argument is ignored and the cached fragment is returned
     * unchanged. Otherwise long text is cut, for example a 20-character Arabic text keeps its
     * first 17 characters and a 20-character non-Arabic text keeps its first 13, before a suffix
     * from STRING_TABLE is appended.
     */
    public static synchronized FontFragment getInstance(TextEntity textEntity, String inputText, boolean isArabic, Resources resources, IFontCallback callback, FontProvider fontProvider, String fontSelected) {
        if (instance == null) {
            if (isArabic) {
                if (inputText.length() > 17) {
                    inputText = inputText.substring(0, 17) + XorStringDecoder.decodeShorts(STRING_TABLE, 1, 3, 1808);
                }
            } else {
                if (inputText.length() > 13) {
                    inputText = inputText.substring(0, 13) + XorStringDecoder.decodeShorts(STRING_TABLE, 4, 3, 2527);
                }
            }
            instance = new FontFragment(textEntity, inputText, isArabic, resources, callback, fontProvider, fontSelected);
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Must run after the tab's text is set, because the custom view copies tab.getText() into its
     * TextCustumFont; the layout is inflated without a parent and one of its views is hidden.
     */
    private void addCustomViewToTab(TabLayout.Tab tab) {
        View inflate = getLayoutInflater().inflate(0x7f0c0917 ^ 0xa1d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e7"), null);
        inflate.findViewById(0x7f09cdde ^ 0x18da ^ 0x89d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6")).setVisibility(View.GONE);
        ((TextCustumFont) inflate.findViewById(0x7f13ffb4 ^ 0x151f ^ 0xe0f ^ 0x2301
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e8"))).setText(tab.getText().toString());
        tab.setCustomView(inflate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentFontBinding = FragmentFontBinding.inflate(inflater, container, false);
        View view =  mFragmentFontBinding.getRoot();
        // A fragment made through the no-argument constructor lacks these fields, so it returns
        // the bare layout with no tabs and no child fragment.
        if (resources == null || iFontCallback == null) {
            return view;
        }
        initBtnApplyAll(view);
        view.findViewById(0x7f13b88e ^ 0x133d ^ 0x1a9f ^ 0xc61 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e2")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFontCallback != null) {
                    iFontCallback.onBackChild();
                }
            }
        });

        TabLayout tabLayout=view.findViewById(0x7f0913f0 ^ 0x78f ^ 0x1e81 ^ 0x47d
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e6\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e4"));
        // The order in which tabs are added fixes their positions 0 to 3, which must match the
        // position mapping in getFragment.
        TabLayout.Tab tagQuran= tabLayout.newTab();
        tagQuran.setText(resources.getString(0x7f113126 ^ 0x1733 ^ 0x2670 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df")));
        addCustomViewToTab(tagQuran);
        tabLayout.addTab(tagQuran);

        TabLayout.Tab tagArabic= tabLayout.newTab();
        tagArabic.setText(resources.getString(0x7f117d2f ^ 0x18e6 ^ 0x1304 ^ 0xae2
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e7\u06e8")));
        addCustomViewToTab(tagArabic);
        tabLayout.addTab(tagArabic);

        TabLayout.Tab tagEnglish= tabLayout.newTab();
        tagEnglish.setText(resources.getString(0x7f0b8671 ^ 0xe2e ^ 0x23af
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e5\u06e3")));
        addCustomViewToTab(tagEnglish);
        tabLayout.addTab(tagEnglish);

        TabLayout.Tab tagUpload= tabLayout.newTab();
        tagUpload.setText(resources.getString(0x7f11596f ^ 0x2688 ^ 0x1d03
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e7")));
        addCustomViewToTab(tagUpload);
        tabLayout.addTab(tagUpload);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The initial tab is chosen from langFont before the selection listener is attached, so
        // selectTab here triggers no replace. Any value that matches none of the three table
        // strings selects the upload tab.
        if (langFont.equals(XorStringDecoder.decodeShorts(STRING_TABLE, 7, 1, 2342))) {
            tabLayout.selectTab(tagQuran);
            mCurrentPosFragment=0;
        } else if (langFont.equals(XorStringDecoder.decodeShorts(STRING_TABLE, 8, 1, 872))) {
            tabLayout.selectTab(tagArabic);
            mCurrentPosFragment=1;
        } else if (langFont.equals(XorStringDecoder.decodeShorts(STRING_TABLE, 9, 1, 582))) {
            tabLayout.selectTab(tagEnglish);
            mCurrentPosFragment=2;
        } else {
            tabLayout.selectTab(tagUpload);
            mCurrentPosFragment=3;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Comparing against the stored position keeps a selection of the already shown tab
                // from committing the same child fragment a second time.
                if(mCurrentPosFragment!=tab.getPosition()){
                    mCurrentPosFragment=tab.getPosition();
                    // Every switch is added to the child back stack, so each tab change adds one
                    // back-stack entry.
                    getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, getFragment(mCurrentPosFragment)).addToBackStack(null).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first child has to be committed explicitly, because the listener was attached only
        // after the initial tab was selected.
        getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, getFragment(mCurrentPosFragment)).addToBackStack(null).commit();
        return view;
    }
    /**
     * Swaps only the content pane to the upload fragment; the highlighted tab in the TabLayout is
     * left unchanged.
     */
    public void toUploadFragment() {
        if(mCurrentPosFragment!=TAB_UPLOAD_FRAGMENT){
            mCurrentPosFragment=TAB_UPLOAD_FRAGMENT;
            getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, getFragment(TAB_UPLOAD_FRAGMENT)).addToBackStack(null).commit();
        }
    }

    /**
     * The textEntity argument is not used; each child category whose static instance currently
     * exists is asked to refresh.
     */
    public void updateEntity(TextEntity textEntity) {
        if (FontEnglishFragment.instance != null) {
            FontEnglishFragment.instance.updateEntity();
        }
        if (FontArabicFragment.instance != null) {
            FontArabicFragment.instance.updateEntity();
        }
        if (FontQuranFragment.instance != null) {
            FontQuranFragment.instance.updateEntity();
        }
        if (FontUploadFragment.instance != null) {
            FontUploadFragment.instance.updateEntity();
        }
    }
    /**
     * Used when the system recreates the fragment; resources and iFontCallback then stay null,
     * which triggers the early return in onCreateView.
     */
    public FontFragment() {
    }

    public FontFragment(TextEntity textEntity, String str, boolean isArabic, Resources resources, IFontCallback iFontCallback, FontProvider fontProvider, String mFontSelected) {
        this.mText = str;
        this.iFontCallback = iFontCallback;
        this.fontProvider = fontProvider;
        this.mFontSelected = mFontSelected;
        this.resources = resources;
        this.isArabic = isArabic;
        // langFont comes from the entity's layer font. When the entity is null or that value is
        // null, it falls back to entry 0 of STRING_TABLE.
        if (textEntity != null) {
            this.langFont = textEntity.getLayer().getFont().getLangFont();
        }
        if (this.langFont == null) {
            this.langFont = XorStringDecoder.decodeShorts(STRING_TABLE, 0, 1, 3194);
        }
    }

    /**
     * Positions 0, 1 and 2 map to the Quran, Arabic and English fragments, and any other position
     * maps to upload. Only the upload fragment also receives resources.
     */
    private Fragment getFragment(int position) {
        if (position==0){
            return FontQuranFragment.getInstance(this.mText, this.callback, this.fontProvider, this.mFontSelected);
        }else if (position==2){
            return FontEnglishFragment.getInstance(this.mText, this.callback, this.fontProvider, this.mFontSelected);
        }else if (position==1){
            return FontArabicFragment.getInstance(this.mText, this.callback, this.fontProvider, this.mFontSelected);
        }else {
            return FontUploadFragment.getInstance(this.mText, this.callback, this.fontProvider, this.resources, this.mFontSelected);
        }
    }

    /**
     * Only stores the value, which the next getFragment call passes to the child fragment it
     * requests.
     */
    public void updateFont(String mFontSelected) {
        this.mFontSelected = mFontSelected;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mFragmentFontBinding != null) {
            // The binding's root views are removed and the binding is dropped so the destroyed
            // view hierarchy is not kept alive.
            mFragmentFontBinding.getRoot().removeAllViews();
            mFragmentFontBinding = null;
        }
        // Clearing the static reference lets the next getInstance call build a new fragment with
        // new arguments instead of returning this one.
        instance = null;
        iFontCallback =null;
        callback=null;
    }

    /**
     * The host implements this interface; the inner callback field relays every call from the
     * child fragments to it unchanged.
     */
    public interface IFontCallback {

        void update();

        void applyToAll();

        void onBackChild();

        void toSubscribe();

        /**
         * The wrapper's addFont passes its path argument in this second parameter.
         */
        void addFont(String font, String mode);

        void onDelete(String font, int tabPos);

        void onUpload();
    }
}
