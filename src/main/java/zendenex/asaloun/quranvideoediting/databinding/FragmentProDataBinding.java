/*
 * Binds a screen whose root is a LinearLayout to typed fields: a back ImageButton, an FButton, an
 * upload LinearLayout, a FrameLayout container, a TabLayout, a RelativeLayout toolbar and three
 * TextCustumFont labels. Callers either call inflate, which builds the view tree and passes its
 * root to bind, or call bind on a tree they already hold. bind finds each child by id in a fixed
 * order and builds the object only after all nine are found, so every public field is non-null and
 * final after construction. A missing child stops binding with a NullPointerException that names
 * that child's resource.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.FButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentProDataBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnOnBack;

    @NonNull
    public final FButton btnSearch;

    @NonNull
    public final LinearLayout btnUploadImg;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextCustumFont nameTool;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextCustumFont tvOverlay;

    @NonNull
    public final TextCustumFont tvSurahName;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private FragmentProDataBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnOnBack,
            @NonNull FButton btnSearch, @NonNull LinearLayout btnUploadImg,
            @NonNull FrameLayout container, @NonNull TextCustumFont nameTool,
            @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar,
            @NonNull TextCustumFont tvOverlay, @NonNull TextCustumFont tvSurahName) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.btnSearch = btnSearch;
        this.btnUploadImg = btnUploadImg;
        this.container = container;
        this.nameTool = nameTool;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvOverlay = tvOverlay;
        this.tvSurahName = tvSurahName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the XOR of the literal constants and two values returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠. attachToRoot is always false, so parent only supplies layout params
        // and any attaching happens explicitly below.
        View root = inflater.inflate(0x7f0c114d ^ 0x1855 ^ 0xaa9 ^ 0xa6 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06df"), parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child still throws even though the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProDataBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        // Lookups run in field order, and the first null result leaves id holding that child's id.
        // For example, if btn_onBack and btn_search are found but btn_upload_img is not, the block
        // exits with id equal to R.id.btn_upload_img.
        missingId: {
            id = R.id.btn_onBack;
            ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOnBack == null) {
                break missingId;
            }

            id = R.id.btn_search;
            FButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_upload_img;
            LinearLayout btnUploadImg = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadImg == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.name_tool;
            TextCustumFont nameTool = ViewBindings.findChildViewById(rootView, id);
            if (nameTool == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_overlay;
            TextCustumFont tvOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tvOverlay == null) {
                break missingId;
            }

            id = R.id.tv_surah_name;
            TextCustumFont tvSurahName = ViewBindings.findChildViewById(rootView, id);
            if (tvSurahName == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a root of another type fails with
            // ClassCastException instead of the missing-view error.
            return new FragmentProDataBinding((LinearLayout) rootView, btnOnBack, btnSearch, btnUploadImg, container, nameTool, tabLayout, toolbar, tvOverlay, tvSurahName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix is decoded from ENCODED using the value 1190, and 31 matches the
        // number of entries in ENCODED.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED, 0, 31, 1190).concat(missingId));
    }

    /**
     * Encoded prefix of the missing-view message, used only by bind's error path.
     */
    private static final short[] ENCODED = new short[]{1259, 1231, 1237, 1237, 1231, 1224, 1217, 1158, 1236, 1219, 1239, 1235, 1231, 1236, 1219, 1218, 1158, 1232, 1231, 1219, 1233, 1158, 1233, 1231, 1234, 1230, 1158, 1263, 1250, 1180, 1158};
}
